/*
 * Hands out an object on request: the provider behind an id of the service locators, or any other
 * source of a value.
 */
package app.messaging;

public interface Provider4 {
    Object get();

    default Object getValue() {
        return get();
    }
}
