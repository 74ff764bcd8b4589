/*
 * Builder for a ComponentModelState; build checks required props, makes sure the model has a
 * trigger, applies defaults and returns the model itself.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderH extends ComponentBuilder4 {

    public ComponentContext context;

    public ComponentModelState sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        checkRequiredProps(setPropsBits, requiredProps);
        ComponentModelState model = this.sectionModel;
        // An existing trigger is kept; only a null one is replaced with a new event trigger made
        // from context, the model and a fixed id, so repeated builds reuse the first trigger.
        Invoker componentTrigger = model.trigger;
        if (componentTrigger == null) {
            componentTrigger = Component2.newEventTrigger(this.context, model, -1738163875);
        }
        this.sectionModel.trigger = componentTrigger;
        applyDefaults();
        return this.sectionModel;
    }

    public ListRowBuilderH(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
