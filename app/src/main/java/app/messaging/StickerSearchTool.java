package app.messaging;

/**
 * The sticker search tool that a composer's tool environment creates.
 */
public interface StickerSearchTool {
}
