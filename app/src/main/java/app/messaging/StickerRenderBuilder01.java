/*
 * Builder that returns its own spec instance once the inherited builder-state check has run.
 */
package app.messaging;

public final class StickerRenderBuilder01 extends ComponentBuilder4 {
    public StickerRenderSpec01 spec;
    public ComponentContext context;

    public StickerRenderBuilder01(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        // Runs before the return, so spec is handed out only after the state check.
        checkBuilderState();
        return this.spec;
    }
}
