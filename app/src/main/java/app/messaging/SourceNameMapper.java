/*
 * Maps a source code to a name: 1 gives qp, 2 gives unknown, and anything else gives
 * msgr_settings.
 */
package app.messaging;

public abstract class SourceNameMapper {
    public static String toSourceName(Integer num) {
        if (num.intValue() != 1) {
            return num.intValue() == 2 ? "unknown" : "msgr_settings";
        } else {
            return "qp";
        }
    }
}
