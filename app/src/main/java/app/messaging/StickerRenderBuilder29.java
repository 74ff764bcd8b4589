/*
 * Builder that checks required props, makes sure its spec carries an event trigger, checks builder
 * state and returns the spec.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerRenderBuilder29 extends ComponentBuilder4 {
    public ComponentContext context;
    public StickerRenderSpec29 spec;
    public BitSet requiredProps;
    public String[] propNames;

    public StickerRenderBuilder29(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        checkRequiredProps(this.requiredProps, this.propNames);
        // A trigger already on spec is kept. Only a missing one is created, through
        // Component2.newEventTrigger with this context, the spec and a fixed id, and then stored
        // back, so repeated builds reuse the same trigger.
        Invoker componentTrigger = this.spec.trigger;
        if (componentTrigger == null) {
            componentTrigger = Component2.newEventTrigger(this.context, this.spec, 1597260695);
        }
        this.spec.trigger = componentTrigger;
        checkBuilderState();
        return this.spec;
    }
}
