/*
 * The component that StickerRenderBuilder19 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec19 extends Component2 {
    public StickerRenderSpec19() {
        super(StickerRenderSpec19.class);
    }
}
