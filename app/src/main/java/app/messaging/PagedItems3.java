package app.messaging;

import java.util.List;

/**
 * Holds one list of items plus a flag telling whether more exist.
 */
public final class PagedItems3 {
    public boolean hasMore;
    public List items;
}
