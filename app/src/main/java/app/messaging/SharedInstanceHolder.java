/*
 * MarkerHolder subclass with a volatile static field through which one shared instance can be
 * published across threads.
 */
package app.messaging;

public final class SharedInstanceHolder extends MarkerHolder {
    public static volatile SharedInstanceHolder instance;

    public SharedInstanceHolder() {
    }

    public SharedInstanceHolder(AppContextHolder logSinkHost) {
        super(logSinkHost);
    }
}
