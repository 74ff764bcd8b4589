/*
 * The sticker preview component that StickerPreviewComponentBuilder builds; its builder sets no props on it.
 */
package app.messaging;

public final class StickerPreviewComponent extends Component2 {
    public StickerPreviewComponent() {
        super("StickerPreviewComponent");
    }
}
