/*
 * Labels stream type 1 as rtc_video and every other type as rtc_audio; a null throws.
 */
package app.messaging;

public abstract class RtcStreamLabel {
    public static String rtcStreamLabel(Integer streamType) {
        switch (streamType.intValue() != 1 ? 0 : 1) {
            case 0:
                return "rtc_audio";
            default:
                return "rtc_video";
        }
    }
}
