package app.messaging;

import java.util.List;

/**
 * Holds a raw list, a long time and two boolean flags.
 */
public final class LongListFlagsHolderB {
    public List items;
    public long time;
    public boolean flagA;
    public boolean flagB;
}
