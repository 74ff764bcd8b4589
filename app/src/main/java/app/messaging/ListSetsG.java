package app.messaging;

import java.util.List;

/**
 * Holds two raw lists and a raw set of keys as public fields.
 */
public final class ListSetsG {
    public List first;
    public List second;
    public java.util.Set keys;
}
