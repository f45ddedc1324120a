/*
 * Static, mutable holders read across the app; until assigned they are null or false, except
 * shareText, which starts as the invite template with its placeholder still in it.
 */
package app.strings;

/**
 * Texts and switches the server sends with its basic data; MainActivity sets them.
 */
public final class UiStrings {

    /** What is new in the offered update. */
    public static String updateNote;
    /** Where the update APK is downloaded from. */
    public static String updateUrl;
    /** The invite link the share poster's QR code encodes; "{appUserId}" stands for the user's id. */
    public static final String INVITE_URL_TEMPLATE = "http://download.example/downApp.html?appUserId={appUserId}";
    /** The share text; "{appUserId}" in it stands for the user's id. */
    public static String shareText = INVITE_URL_TEMPLATE;
    public static String expireMessage;
    public static boolean rechargeEnabled;

    private UiStrings() {
    }
}
