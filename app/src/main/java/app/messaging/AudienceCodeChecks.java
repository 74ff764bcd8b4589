/*
 * Classifies integer audience codes: 2, 5 and 6 count as friends audiences and 1 through 4 as
 * primary ones, and any other value is false. A null code throws NullPointerException when the
 * switch unboxes it.
 */
package app.messaging;

public abstract class AudienceCodeChecks {
    public static boolean isFriendsAudienceCode(Integer surfaceCode) {
        switch (surfaceCode) {
            case 2:
            case 5:
            case 6:
                return true;
            case 3:
            case 4:
            default:
                return false;
        }
    }

    public static boolean isPrimaryAudienceCode(Integer encodedAudienceKey) {
        switch (encodedAudienceKey) {
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }
}
