/*
 * Wraps a StickerPreviewComponent in the ComponentBuilder4 base, taking component, context and int
 * in its constructor.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerPreviewComponentBuilder extends ComponentBuilder4 {
    public UiContext context;
    public StickerPreviewComponent component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // release() is called between the check and reading component, so component is read after
        // release.
        ComponentBuilder4.checkRequired(this.required, this.requiredProps);
        release();
        return this.component;
    }

    public StickerPreviewComponentBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
