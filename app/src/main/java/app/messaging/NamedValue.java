package app.messaging;

/**
 * label and source start null; readers must handle either one being unset.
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
