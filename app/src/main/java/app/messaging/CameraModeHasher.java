package app.messaging;

public abstract class CameraModeHasher {
    /**
     * Maps a mode code to a name (1 FRONT, 2 DUAL, anything else BACK) and returns that name's
     * String hash plus the code.
     */
    public static int hashMode(Integer num) {
        int iIntValue = num.intValue();
        String str = "BACK";
        if (iIntValue != 1) {
            if (iIntValue == 2) {
                str = "DUAL";
            }
        } else {
            str = "FRONT";
        }
        return str.hashCode() + iIntValue;
    }
}
