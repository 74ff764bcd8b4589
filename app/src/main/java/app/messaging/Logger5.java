/*
 * The log sink that the start sets from AppComponents (Logger5.delegate).
 */
package app.messaging;

public final class Logger5 {
    public static volatile Delegate delegate;

    public interface Delegate {
        int println(int priority, String tag, String message);
    }

    /**
     * Writes a warning under tag: the message formatted with args, and the stack trace of a
     * Throwable among them. Nothing is written before the start sets the delegate.
     */
    public static void warn(String tag, String message, Object... args) {
        Delegate sink = delegate;
        if (sink == null) {
            return;
        }
        String text = args.length == 0 ? message : String.format(message, args);
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                text += '\n' + android.util.Log.getStackTraceString((Throwable) arg);
                break;
            }
        }
        sink.println(android.util.Log.WARN, tag, text);
    }

    /** Writes an error under tag: the message and the stack trace of error. */
    public static void error(String tag, String message, Throwable error) {
        write(android.util.Log.ERROR, tag, message, error);
    }

    /** Writes an error under tag, as error(tag, message, error) does. */
    public static void error(String tag, Throwable error, String message) {
        write(android.util.Log.ERROR, tag, message, error);
    }

    /** Writes the message under tag at the info level. */
    public static void logInfo(String tag, String message) {
        write(android.util.Log.INFO, tag, message, null);
    }

    /** Hands the message, and the stack trace of error when there is one, to the sink, if set. */
    private static void write(int priority, String tag, String message, Throwable error) {
        Delegate sink = delegate;
        if (sink == null) {
            return;
        }
        sink.println(priority, tag, error == null ? message : message + '\n' + android.util.Log.getStackTraceString(error));
    }
}
