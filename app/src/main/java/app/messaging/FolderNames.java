/*
 * Maps a numeric folder type to a folder label: 2 gives "THREAD", 3 gives "OTHER", any other value
 * gives "INBOX".
 */
package app.messaging;

public abstract class FolderNames {
    public static String folderName(Integer folderType) {
        String str = "THREAD";
        // Unboxing here throws NullPointerException when folderType is null.
        int intValue = folderType;
        if (intValue == 2) {
            return str;
        }
        if (intValue == 3) {
            return "OTHER";
        }
        return "INBOX";
    }
}
