/*
 * The component that StickerRenderBuilder04 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec04 extends Component2 {
    public StickerRenderSpec04() {
        super(StickerRenderSpec04.class);
    }
}
