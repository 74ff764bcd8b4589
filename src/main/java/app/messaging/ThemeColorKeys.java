package app.messaging;

public abstract class ThemeColorKeys {
    /**
     * The keys differ only by integer id; changing one selects another key.
     */
    public static final FileKey PRIMARY_KEY = new FileKey(1902291802);
    public static final FileKey SECONDARY_KEY = new FileKey(2048220023);
}
