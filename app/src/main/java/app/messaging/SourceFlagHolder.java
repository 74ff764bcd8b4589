package app.messaging;

/** Data source with state, flag, and visibility */
public final class SourceFlagHolder {
    /**
     * enabled and visible are separate flags; nothing here links them.
     */
    public FlagState state;
    public FlagSource source;
    public boolean enabled;
    public boolean visible;
}
