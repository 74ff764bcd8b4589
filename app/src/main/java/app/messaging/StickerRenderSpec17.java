/*
 * The component that StickerRenderBuilder17 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec17 extends Component2 {
    public StickerRenderSpec17() {
        super(StickerRenderSpec17.class);
    }
}
