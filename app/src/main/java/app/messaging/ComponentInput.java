/*
 * The input that a component factory builds a component from: the row's key, the child rows, the
 * entry to parse (a PrimitiveWrapper or a LayoutViewModelWrapper), the embedded screens' data, the
 * row's position and whether it is embedded. Row factories copy it with another entry to hand a
 * nested node on.
 */
package app.messaging;

import java.util.List;

public class ComponentInput {
    public String key;
    /** Passed as null by every caller that builds one. */
    public Object extra;
    public List children;
    public EntryJsonParser entry;
    public EmbeddedScreensDataModel screens;
    public long position;
    public boolean flagged;

    public ComponentInput() {
    }

    public ComponentInput(String key, Object extra, List children, EntryJsonParser entry, EmbeddedScreensDataModel screens, long position, boolean flagged) {
        this.key = key;
        this.extra = extra;
        this.children = children;
        this.entry = entry;
        this.screens = screens;
        this.position = position;
        this.flagged = flagged;
    }

    /** The entry to parse; the row factories call it by the names below too. */
    public static EntryJsonParser payloadOf(ComponentInput input) {
        return input.entry;
    }
}
