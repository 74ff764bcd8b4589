/*
 * Accepts an int; the default onIntValue ignores its argument.
 */
package app.messaging;

public interface IntSink {
    void add(int delay);
    default void onIntValue(int delay) { }
}
