/*
 * The component that StickerRenderBuilder21 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec21 extends Component2 {
    public StickerRenderSpec21() {
        super(StickerRenderSpec21.class);
    }
}
