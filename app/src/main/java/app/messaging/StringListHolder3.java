package app.messaging;

import java.util.List;

/** Title with two lists */
public final class StringListHolder3 {
    /**
     * Raw List types: elements are untyped and either list may be null.
     */
    public List extraItems;
    public List items;
    public String title;
}
