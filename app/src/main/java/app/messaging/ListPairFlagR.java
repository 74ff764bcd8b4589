package app.messaging;

import java.util.List;

/**
 * Holds two raw lists and an enabled flag that defaults to false.
 */
public final class ListPairFlagR {
    public List firstItems;
    public List secondItems;
    public boolean enabled;
}
