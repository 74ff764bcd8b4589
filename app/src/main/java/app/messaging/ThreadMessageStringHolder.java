/*
 * Pairs a ThreadMessage with a String; both start null.
 */
package app.messaging;

public final class ThreadMessageStringHolder {
    public ThreadMessage message;
    public String text;
}
