/*
 * The component that StickerRenderBuilder39 hands out; the builder binds its five event triggers
 * when it builds, each once.
 */
package app.messaging;

public final class StickerRenderSpec39 extends Component2 {
    public Invoker trigger1;
    public Invoker trigger2;
    public Invoker trigger3;
    public Invoker trigger4;
    public Invoker trigger5;

    public StickerRenderSpec39() {
        super(StickerRenderSpec39.class);
    }
}
