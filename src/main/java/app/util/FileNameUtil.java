/*
 * Makes a folder name from free text.
 */
package app.util;

public class FileNameUtil {
    /**
     * A folder name for a task name: characters a file system refuses become "_", and a name that
     * is empty or starts with a dot ("", "..") gets a "_" in front.
     */
    public static String toFolderName(String name) {
        // Example: " a/b:c " trims to "a/b:c" and becomes "a_b_c", while null becomes "_".
        String folder = name == null ? "" : name.trim().replaceAll("[\\\\/:*?\"<>|]", "_");
        return folder.isEmpty() || folder.startsWith(".") ? "_" + folder : folder;
    }
}
