package app.messaging;

/**
 * Wraps one XrState in a final field that the constructor sets.
 */
public final class XrStateHolder {
    public final XrState xrState;

    public XrStateHolder(XrState xrState) {
        this.xrState = xrState;
    }
}
