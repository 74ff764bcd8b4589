/*
 * The component that StickerRenderBuilder25 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec25 extends Component2 {
    public StickerRenderSpec25() {
        super(StickerRenderSpec25.class);
    }
}
