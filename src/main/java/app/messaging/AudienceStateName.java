/*
 * Maps a state code to a name (1 STARTING_AUDIENCE, 2 FAILED, 3 PRACTICE, 4 LISTS, anything else
 * LOADING) and hashes that name, using the code as the seed.
 */
package app.messaging;

public abstract class AudienceStateName {
    public static int hashAudienceState(Integer num) {
        String str = "FAILED";
        String str2 = "STARTING_AUDIENCE";
        String str3 = "PRACTICE";
        String str4 = "LISTS";
        int intValue = num.intValue();
        String str5 = "LOADING";
        if (intValue == 1) {
            str5 = str2;
        } else if (intValue == 2) {
            str5 = str;
        } else if (intValue == 3) {
            str5 = str3;
        } else if (intValue == 4) {
            str5 = str4;
        }
        return ViewUtils2.hashWithSeed(str5, intValue);
    }
}
