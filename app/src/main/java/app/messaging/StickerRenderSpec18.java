/*
 * The component that StickerRenderBuilder18 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec18 extends Component2 {
    public StickerRenderSpec18() {
        super(StickerRenderSpec18.class);
    }
}
