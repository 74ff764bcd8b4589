package app.messaging;

/**
 * The kind that its implementers (SimpleText, PluralText) are; it asks nothing of them.
 */
public interface CombinedItem {
}
