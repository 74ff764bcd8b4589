/*
 * Hands out an object on request: the provider behind an id of the service locators, or any other
 * source of a value. Each is a LazyProvider2, the name that some fields hold it under.
 */
package app.messaging;

public interface Provider4 extends LazyProvider2 {
    default Object get() {
        return null;
    }

    default Object getValue() {
        return get();
    }

    default Object getAsObject() {
        return null;
    }

    default Object peek() {
        return null;
    }

    /** Looks the value up ahead of its first use. */
    default void prepare() {
        get();
    }
}
