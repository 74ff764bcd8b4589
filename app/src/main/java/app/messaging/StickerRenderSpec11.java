/*
 * The component that StickerRenderBuilder11 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec11 extends Component2 {
    public StickerRenderSpec11() {
        super(StickerRenderSpec11.class);
    }
}
