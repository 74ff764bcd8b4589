/*
 * The interface that TaggedValue3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ContextHolder34 {
    void checkContext();
}
