/*
 * Completes a SingleTriggerProps. build hands the bitset and names to ComponentBuilder4.checkArgs
 * with a count of 4, makes sure the props carry an event trigger, then calls finishBuild and
 * returns the props.
 */
package app.messaging;

import java.util.BitSet;

/**
 * Builder for SingleTriggerProps, a component with a single event trigger.
 */
public final class SingleTriggerComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public SingleTriggerProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public SingleTriggerProps build() {
        // Validate required properties (4 required props)
        ComponentBuilder4.checkArgs(this.requiredProps, this.requiredPropNames, 4);

        // Retrieve event trigger, create a new one if it doesn't exist
        Invoker triggers = this.props.eventTrigger;
        // An existing trigger is reused. Only a null field gets a new one from
        // Component2.newEventTrigger, built from this builder's context, the props and a constant
        // int, and the result is written back.
        if (triggers == null) {
            triggers = Component2.newEventTrigger(this.context, this.props, 1301724706);
        }
        this.props.eventTrigger = triggers;

        // Finish building and return the props
        super.finishBuild();
        return this.props;
    }

    public SingleTriggerComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
