/*
 * The component that StickerRenderBuilder23 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec23 extends Component2 {
    public StickerRenderSpec23() {
        super(StickerRenderSpec23.class);
    }
}
