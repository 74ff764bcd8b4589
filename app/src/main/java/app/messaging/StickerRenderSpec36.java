package app.messaging;

/**
 * The component that StickerRenderBuilder36 fills and returns.
 */
public final class StickerRenderSpec36 extends Component2 {
}
