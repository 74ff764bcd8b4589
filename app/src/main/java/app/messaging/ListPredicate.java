package app.messaging;

import java.util.List;

/**
 * Returns a raw List, so its elements are untyped and need casts.
 */
public interface ListPredicate {
    List getList();

    boolean isEmpty();
}
