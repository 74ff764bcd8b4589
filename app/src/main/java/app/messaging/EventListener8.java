/*
 * The interface that NoOpListener5 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface EventListener8 {
    void onEvent();
}
