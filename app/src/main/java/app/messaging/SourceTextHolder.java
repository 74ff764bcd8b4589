package app.messaging;

/** Source with a target and text */
public final class SourceTextHolder {
    /**
     * All three fields start null; nothing here validates their combination.
     */
    public TextTarget target;
    public TextSource source;
    public String text;
}
