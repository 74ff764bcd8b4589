/*
 * Accepts an object; the default onObject ignores its argument.
 */
package app.messaging;

public interface ObjectSink {
    void add(Object vh);
    default void onObject(Object vh) { }
}
