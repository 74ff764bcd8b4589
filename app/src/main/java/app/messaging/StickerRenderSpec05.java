/*
 * The component that StickerRenderBuilder05 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec05 extends Component2 {
    public StickerRenderSpec05() {
        super(StickerRenderSpec05.class);
    }
}
