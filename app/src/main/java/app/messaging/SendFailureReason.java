/*
 * Maps a send failure code to its logging name; codes outside 0 to 2 give no_task_tracked.
 */
package app.messaging;

public abstract class SendFailureReason {
    public static String toLoggingName(Integer num) {
        // The code is unboxed here, so a null argument throws NullPointerException.
        switch (num.intValue()) {
            case 0:
                return "msys_send_failure";
            case 1:
                return "e2ee_send_failure";
            case 2:
                return StringTable11.getString(107);
            default:
                return "no_task_tracked";
        }
    }
}
