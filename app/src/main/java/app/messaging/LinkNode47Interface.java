package app.messaging;

/**
 * What LinkNode47 gives (the interface its callers read it through).
 */
public interface LinkNode47Interface {
    String getDisplayLabel();
    String getSecondaryLabel();
    String getTertiaryLabel();
    UriNode39Interface getLinkTarget();
    String getFooterText();
}
