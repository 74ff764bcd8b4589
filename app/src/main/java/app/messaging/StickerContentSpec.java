package app.messaging;

/**
 * The kind that its implementers (StickerContent) are; it asks nothing of them.
 */
public interface StickerContentSpec {
}
