/*
 * The component that StickerRenderBuilder29 hands out; the builder binds its event trigger when it
 * builds.
 */
package app.messaging;

public final class StickerRenderSpec29 extends Component2 {
    public Invoker trigger;

    public StickerRenderSpec29() {
        super(StickerRenderSpec29.class);
    }
}
