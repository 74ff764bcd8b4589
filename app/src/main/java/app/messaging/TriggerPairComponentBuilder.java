/*
 * Finishes a TriggerPairProps after its setters have run. build passes the required-prop bitset
 * and names to ComponentBuilder4.checkTwoArgs. It then fills either of the two trigger fields that
 * is still null with a trigger from Component2.newEventTrigger, using the context and the props,
 * and finally calls finishBuild and returns the same props object.
 */
package app.messaging;

import java.util.BitSet;

/**
 * Builder for TriggerPairProps, a component that carries two event triggers.
 */
public final class TriggerPairComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public TriggerPairProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public TriggerPairProps build() {
        // Validate required properties for completeness
        ComponentBuilder4.checkTwoArgs(this.requiredProps, this.requiredPropNames);

        // Retrieve existing event triggers or create new ones if absent
        Invoker eventTrigger = this.props.firstTrigger;
        // A trigger already present is kept, so only a missing one is created, and each slot
        // passes its own constant int. The check runs before any trigger is made.
        if (eventTrigger == null) {
            eventTrigger = Component2.newEventTrigger(this.context, this.props, -535912147);
        }
        this.props.firstTrigger = eventTrigger;
        Invoker eventTrigger2 = this.props.secondTrigger;
        if (eventTrigger2 == null) {
            eventTrigger2 = Component2.newEventTrigger(this.context, this.props, -712287114);
        }
        this.props.secondTrigger = eventTrigger2;

        // Finish building and return the props
        super.finishBuild();
        return this.props;
    }

    public TriggerPairComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
