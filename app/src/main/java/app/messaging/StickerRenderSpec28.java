package app.messaging;

/**
 * The component that StickerRenderBuilder28 fills and returns.
 */
public final class StickerRenderSpec28 extends Component2 {
}
