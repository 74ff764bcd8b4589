package app.messaging;

import java.util.List;

/**
 * Holds a raw list of items and two raw sets of keys.
 */
public final class ListSetsA {
    public List items;
    public java.util.Set firstKeys;
    public java.util.Set secondKeys;
}
