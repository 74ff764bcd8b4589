/*
 * The component that StickerRenderBuilder37 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec37 extends Component2 {
    public StickerRenderSpec37() {
        super(StickerRenderSpec37.class);
    }
}
