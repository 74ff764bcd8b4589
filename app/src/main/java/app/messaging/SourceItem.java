package app.messaging;

/**
 * An item of a source that SourceItemPairHolder keeps two of.
 */
public final class SourceItem {
}
