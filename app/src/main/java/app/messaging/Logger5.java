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
}
