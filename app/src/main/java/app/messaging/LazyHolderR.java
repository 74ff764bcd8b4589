package app.messaging;

/**
 * Calls ChatHeadUtils.createLargeSpec() once per instance and keeps the Provider4 it returns.
 */
public final class LazyHolderR {
    public final Provider4 lazy = ChatHeadUtils.createLargeSpec();
}
