/*
 * The sticker render component that StickerRenderBuilder31 builds; its builder sets no props on it.
 */
package app.messaging;

public final class StickerRenderSpec31 extends Component2 {
    public StickerRenderSpec31() {
        super("StickerRenderSpec31");
    }
}
