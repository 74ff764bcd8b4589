/*
 * The component that StickerRenderBuilder02 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec02 extends Component2 {
    public StickerRenderSpec02() {
        super(StickerRenderSpec02.class);
    }
}
