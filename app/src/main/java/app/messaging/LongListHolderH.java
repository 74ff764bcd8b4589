package app.messaging;

import java.util.List;

/**
 * Two longs and a raw list kept as public fields with no methods.
 */
public final class LongListHolderH {
    public long first;
    public long second;
    public List items;
}
