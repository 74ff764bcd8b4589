package app.messaging;

import java.util.List;

/**
 * Holds one raw List reference that callers read and replace directly.
 */
public final class ListHolderThree {
    public List items;
}
