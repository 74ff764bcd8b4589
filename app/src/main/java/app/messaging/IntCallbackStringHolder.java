/*
 * Holds an int count, a CallbackFunction1 and a String; the count starts at zero.
 */
package app.messaging;

public final class IntCallbackStringHolder {
    public int count;
    public CallbackFunction1 callback;
    public String text;
}
