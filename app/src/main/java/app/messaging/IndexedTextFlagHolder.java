package app.messaging;

// ─── Indexed Text & Flag ───

/** Index, icon, titles, and flag */
public final class IndexedTextFlagHolder {
    /**
     * index defaults to 0, indistinguishable from a real first position.
     */
    public String subtitle;
    public String title;
    public IconType source;
    public boolean enabled;
    public int index;
}
