/*
 * Completes a QuadTriggerProps. build passes the bitset and names to
 * ComponentBuilder4.checkThreeArgs, then fills the first, second and third trigger fields in that
 * order, creating each only if it is null. Finally it calls finishBuild and returns the props.
 */
package app.messaging;

import java.util.BitSet;

/**
 * Builder for QuadTriggerProps, a component that carries three event triggers.
 */
public final class QuadTriggerComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public QuadTriggerProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public QuadTriggerProps build() {
        // Validate required properties for completeness
        ComponentBuilder4.checkThreeArgs(this.requiredProps, this.requiredPropNames);

        // Retrieve or create the first trigger
        Invoker eventTrigger = this.props.firstTrigger;
        // Each of the three blocks follows the same pattern: keep a trigger that is already set,
        // otherwise create one from the context, the props and a constant unique to that slot.
        if (eventTrigger == null) {
            eventTrigger = Component2.newEventTrigger(this.context, this.props, -94520834);
        }
        this.props.firstTrigger = eventTrigger;

        // Retrieve or create the second trigger
        Invoker eventTrigger2 = this.props.secondTrigger;
        if (eventTrigger2 == null) {
            eventTrigger2 = Component2.newEventTrigger(this.context, this.props, -1866257038);
        }
        this.props.secondTrigger = eventTrigger2;

        // Retrieve or create the third trigger
        Invoker eventTrigger3 = this.props.thirdTrigger;
        // Writing the local back changes nothing when the trigger already existed, since it is the
        // same reference.
        if (eventTrigger3 == null) {
            eventTrigger3 = Component2.newEventTrigger(this.context, this.props, -2123984858);
        }
        this.props.thirdTrigger = eventTrigger3;

        // Finish building and return the QuadTriggerProps object
        super.finishBuild();
        return this.props;
    }

    public QuadTriggerComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
