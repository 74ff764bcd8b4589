/*
 * The log sink that the start sets from AppComponents (Logger5.delegate).
 */
package app.messaging;

public final class Logger5 {
    public static volatile Delegate delegate;

    public interface Delegate {
        int println(int priority, String tag, String message);
    }
}
