/*
 * A view that LazyProvider3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ReactionsConfig {
    Object provide();
}
