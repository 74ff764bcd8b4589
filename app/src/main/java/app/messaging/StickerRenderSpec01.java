/*
 * The component that StickerRenderBuilder01 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec01 extends Component2 {
    public StickerRenderSpec01() {
        super(StickerRenderSpec01.class);
    }
}
