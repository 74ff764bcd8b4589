package app.messaging;

/**
 * The constructor sets label and provider; source starts null, and readers must handle it being unset.
 */
public final class NamedValue {
    public String label;
    public PluginSelectorBase source;
    public ValueSource provider;

    public NamedValue(String label, ValueSource provider) {
        this.label = label;
        this.provider = provider;
    }
}
