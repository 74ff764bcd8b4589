/*
 * The component that StickerRenderBuilder09 hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class StickerRenderSpec09 extends Component2 {
    public StickerRenderSpec09() {
        super(StickerRenderSpec09.class);
    }
}
