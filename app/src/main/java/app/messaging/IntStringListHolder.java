package app.messaging;

import java.util.List;

// Fields: count (int), text (String), items (List)

public final class IntStringListHolder {
    /**
     * Count starts at 0 and is never kept in step with items.
     */
    public int count;
    public String text;
    public List items;
}
