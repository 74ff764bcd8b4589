package app.messaging;

/**
 * The item of a TaggedItem.
 */
public final class ItemModel4 {
}
