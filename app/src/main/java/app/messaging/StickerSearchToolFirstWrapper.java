/*
 * Carries one StickerSearchTool in a final field; StickerSearchToolSecondWrapper is an identical
 * but separate type.
 */
package app.messaging;

public final class StickerSearchToolFirstWrapper {
    public final StickerSearchTool stickerSearchTool;

    public StickerSearchToolFirstWrapper(StickerSearchTool stickerSearchTool) {
        this.stickerSearchTool = stickerSearchTool;
    }
}
