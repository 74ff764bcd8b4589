package app.messaging;

import java.util.List;

/**
 * Holds a raw list, two longs and an enabled flag.
 */
public final class LongListFlagsHolder {
    public List items;
    public long first;
    public long second;
    public boolean enabled;
}
