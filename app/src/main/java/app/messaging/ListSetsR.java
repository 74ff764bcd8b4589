package app.messaging;

import java.util.List;

/**
 * Holds a list of items and two key sets, all raw types.
 */
public final class ListSetsR {
    public List items;
    public java.util.Set firstKeys;
    public java.util.Set secondKeys;
}
