/*
 * The component that StickerRenderBuilder22 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec22 extends Component2 {
    public StickerRenderSpec22() {
        super(StickerRenderSpec22.class);
    }
}
