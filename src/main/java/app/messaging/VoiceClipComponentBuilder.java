/*
 * Wraps a VoiceClipComponent in the ComponentBuilder4 base, taking component, context and int in
 * its constructor.
 */
package app.messaging;

import java.util.BitSet;

public final class VoiceClipComponentBuilder extends ComponentBuilder4 {
    public UiContext context;
    public VoiceClipComponent component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // Required props are validated before release(), and component is read after both calls.
        ComponentBuilder4.checkRequired(this.required, this.requiredProps);
        release();
        return this.component;
    }

    public VoiceClipComponentBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
