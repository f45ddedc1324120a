package app.strings;

/**
 * Texts and switches the server sends with its basic data; MainActivity sets them.
 */
public final class UiStrings {

    /** What is new in the offered update. */
    public static String updateNote;
    /** Where the update APK is downloaded from. */
    public static String updateUrl;
    /** The share text; "{appUserId}" in it stands for the user's id. */
    public static String shareText = "http://download.example/downApp.html?appUserId={appUserId}";
    public static String expireMessage;
    public static boolean rechargeEnabled;

    private UiStrings() {
    }
}
