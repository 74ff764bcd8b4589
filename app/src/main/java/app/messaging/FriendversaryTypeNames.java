/*
 * Maps a type code to its name; n must be non-null.
 */
package app.messaging;

public abstract class FriendversaryTypeNames {
    public static String friendversaryTypeName(final Integer n) {
        // Only 1 gives "FRIENDVERSARY"; every other value gives an empty string.
        if (1 - n != 0) {
            return "";
        }
        return "FRIENDVERSARY";
    }
}
