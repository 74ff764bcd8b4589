package app.messaging;

import java.util.List;

/**
 * Returns a raw List, so its elements are untyped and need casts. The providers name the list
 * getItems and the flag isEnabled; getList and isEmpty read them.
 */
public interface ListPredicate {
    default List getList() { return getItems(); }

    default boolean isEmpty() { return isEnabled(); }

    default List getItems() { return null; }

    default boolean isEnabled() { return false; }
}
