/*
 * The builder overload of onValue is abstract; the single-argument one defaults to nothing.
 */
package app.messaging;

public interface ValueCallback
{
    void onValue(AnimationEventBuilder builder, Object value);

    default void onValue(Object value) {
    }
}
