/*
 * The interface that ContextValueProvider implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface ValueProvider7 {
    Object get(int id);
}
