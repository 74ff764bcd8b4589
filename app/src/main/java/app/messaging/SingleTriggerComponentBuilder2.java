/*
 * Completes a SingleTriggerProps2 in three steps that run in order: checkArgs over the bitset and
 * names with a count of 6, then the event-trigger fill-in, then finishBuild. The same props
 * instance is then returned.
 */
package app.messaging;

import java.util.BitSet;

/**
 * Builder for SingleTriggerProps2 objects. It ensures that required properties are set and
 * the event trigger is registered.
 */
public final class SingleTriggerComponentBuilder2 extends ComponentBuilder4 {
    public LayoutContext context;
    public SingleTriggerProps2 props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public SingleTriggerProps2 build() {
        // Validate that all required properties are set
        ComponentBuilder4.checkArgs(this.requiredProps, this.requiredPropNames, 6);

        // Ensure that the trigger is registered
        Invoker triggers = this.props.eventTrigger;
        // A trigger is created only when the field is null, from the context, the props and this
        // class's own constant. A trigger set earlier is left unchanged by repeated build calls.
        if (triggers == null) {
            triggers = Component2.newEventTrigger(this.context, this.props, 1162665647);
        }
        this.props.eventTrigger = triggers;

        // Finish building and return the SingleTriggerProps2 object
        super.finishBuild();
        return this.props;
    }

    public SingleTriggerComponentBuilder2(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
