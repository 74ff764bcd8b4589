/*
 * The component that StickerRenderBuilder30 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec30 extends Component2 {
    public StickerRenderSpec30() {
        super(StickerRenderSpec30.class);
    }
}
