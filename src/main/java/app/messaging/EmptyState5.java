/*
 * Holds a shared default paged state built once in the static initializer from a null first
 * argument, an empty set, zero counts and false flags.
 */
package app.messaging;

import java.util.HashSet;

public final class EmptyState5 {
    public static final EmptyState5 instance = new EmptyState5(0);
    public static final PagedMessagesState defaultState;

    static {
        HashSet set = new HashSet<>();
        defaultState = new PagedMessageState(null, set, 0, 0, 0, 0L, 0L, false, false, false, false);
    }

    public EmptyState5() {
    }

    public EmptyState5(int i) {
    }
}
