/*
 * The component that StickerRenderBuilder15 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec15 extends Component2 {
    public StickerRenderSpec15() {
        super(StickerRenderSpec15.class);
    }
}
