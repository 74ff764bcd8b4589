/*
 * The sticker-rendering component that StickerRenderBuilder12 hands out once its state check
 * passes; it takes no props of its own, so it draws what Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec12 extends Component2 {
    public StickerRenderSpec12() {
        super(StickerRenderSpec12.class);
    }
}
