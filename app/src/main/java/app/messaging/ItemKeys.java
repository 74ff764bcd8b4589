package app.messaging;

import java.util.List;

public final class ItemKeys {

    /**
     * Raw List and Set; nothing here ties the keys to the items.
     */
    public List items;
    public java.util.Set keys;
}
