/*
 * Builder for a ReactionsDrawerMount spec, returned as is after the inherited builder-state check.
 */
package app.messaging;

public final class StickerRenderBuilder06 extends ComponentBuilder4 {
    public ComponentContext context;
    public ReactionsDrawerMount spec;

    public StickerRenderBuilder06(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        // Runs before the return, so spec is handed out only after the state check.
        checkBuilderState();
        return this.spec;
    }
}
