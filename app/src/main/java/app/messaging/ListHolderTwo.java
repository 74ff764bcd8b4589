package app.messaging;

import java.util.List;

/**
 * Holds one raw List reference that callers share and replace directly.
 */
public final class ListHolderTwo {
    public List items;
}
