package app.messaging;

import java.util.List;

// ─── List with Title & Subtitle ───

/** List, title, and subtitle */
public final class StringListTextHolder {
    /**
     * Raw List type: elements are untyped; title and subtitle may be null.
     */
    public List items;
    public String subtitle;
    public String title;
}
