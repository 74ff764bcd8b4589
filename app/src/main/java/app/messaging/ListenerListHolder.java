package app.messaging;

import java.util.List;

/**
 * Pairs a raw list of items with a result listener.
 */
public final class ListenerListHolder {
    public List items;
    public ResultListener3 listener;
}
