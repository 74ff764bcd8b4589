/*
 * Builder that returns its own spec instance once the inherited builder-state check has run.
 */
package app.messaging;

public final class StickerRenderBuilder02 extends ComponentBuilder4 {
    public ComponentContext context;
    public StickerRenderSpec02 spec;

    public StickerRenderBuilder02(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        // Runs before the return, so spec is handed out only after the state check.
        checkBuilderState();
        return this.spec;
    }
}
