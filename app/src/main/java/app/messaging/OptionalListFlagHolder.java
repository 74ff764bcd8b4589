package app.messaging;

import java.util.List;

// ─── Optional Fields ───

/** List with count, label, and flag */
public final class OptionalListFlagHolder {
    /**
     * count is boxed and may be null, separate from items.size().
     */
    public Integer count;
    public String label;
    public List items;
    public boolean enabled;
}
