package app.messaging;

/**
 * A log whose optional lines are written only while enabled is set (off until a caller turns it
 * on); log formats its message with the arguments and hands it on to Logger4.
 */
public final class ErrorLogger4 {
    public static boolean enabled;

    private ErrorLogger4() {
    }

    public static void log(String tag, String format, Object[] args) {
        Logger4.logFormatted(tag, format, args);
    }
}
