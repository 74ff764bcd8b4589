/*
 * Carries one StickerSearchTool in a final field, identical in shape to
 * StickerSearchToolFirstWrapper.
 */
package app.messaging;

public final class StickerSearchToolSecondWrapper {
    public final StickerSearchTool stickerSearchTool;

    public StickerSearchToolSecondWrapper(StickerSearchTool stickerSearchTool) {
        this.stickerSearchTool = stickerSearchTool;
    }
}
