/*
 * Registers a Class object and returns nothing to the caller.
 */
package app.messaging;

public interface ClassRegistrar {
    void register(Class registry);
}
