package app.messaging;

import java.util.List;

// Fields: index (int), text (String), items (List)

public final class IntStringListHolder {
    /**
     * The index of the list update that brought this entry.
     */
    public int index;
    public String text;
    public List items;
}
