/*
 * Wraps a MediaGalleryComponent in the ComponentBuilder4 base; build checks required props before
 * returning the component.
 */
package app.messaging;

import java.util.BitSet;

public final class MediaGalleryComponentBuilder extends ComponentBuilder4 {
    public UiContext context;
    public MediaGalleryComponent component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // checkRequired takes no bound here; release() runs only after it returns.
        ComponentBuilder4.checkRequired(this.required, this.requiredProps);
        release();
        return this.component;
    }

    public MediaGalleryComponentBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
