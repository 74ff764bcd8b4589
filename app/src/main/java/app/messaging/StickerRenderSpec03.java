/*
 * The component that StickerRenderBuilder03 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec03 extends Component2 {
    public StickerRenderSpec03() {
        super(StickerRenderSpec03.class);
    }
}
