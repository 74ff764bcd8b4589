package app.messaging;

/**
 * The component that StickerRenderBuilder35 fills and returns.
 */
public final class StickerRenderSpec35 extends Component2 {
}
