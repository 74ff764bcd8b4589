/*
 * Carries one StickerTool reference, set once in the constructor and kept final.
 */
package app.messaging;

public final class StickerToolWrapper {
    public final StickerTool stickerTool;

    public StickerToolWrapper(StickerTool stickerTool) {
        this.stickerTool = stickerTool;
    }
}
