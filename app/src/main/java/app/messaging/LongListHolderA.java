package app.messaging;

import java.util.List;

/**
 * Holds two longs and a raw list of items, with the longs defaulting to zero.
 */
public final class LongListHolderA {
    public long first;
    public long second;
    public List items;
}
