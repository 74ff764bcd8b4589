package app.messaging;

import java.util.List;

/**
 * Pairs a raw list of items with a raw set of keys.
 */
public final class ListSetHolder {
    public List items;
    public java.util.Set keys;
}
