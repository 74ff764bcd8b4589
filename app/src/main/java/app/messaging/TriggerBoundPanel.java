/*
 * Builder that completes a PanelSpec: build binds six event triggers on the spec, then runs
 * validateArgs and returns the spec object itself. Every slot follows one pattern: read the field,
 * create a trigger from componentContext with that slot's own int key only if the field is null,
 * and store it back.
 */
package app.messaging;

public final class TriggerBoundPanel extends ComponentBuilder4 {
    public ComponentContext componentContext;
    public PanelSpec spec;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        bindTriggers(this);
        validateArgs();
        return this.spec;
    }

    // Creates each event trigger only when the spec has none yet.
    public static void bindTriggers(TriggerBoundPanel builder) {
        // Each of the six newEventTrigger calls passes a different int key, so no two slots are
        // created with the same key.
        PanelSpec spec = builder.spec;
        Invoker componentTrigger = spec.triggerOne;
        if (componentTrigger == null) {
            spec = builder.spec;
            componentTrigger = Component2.newEventTrigger(builder.componentContext, spec, 1809120537);
        }
        spec.triggerOne = componentTrigger;
        Invoker componentTrigger2 = builder.spec.triggerTwo;
        if (componentTrigger2 == null) {
            PanelSpec spec2 = builder.spec;
            componentTrigger2 = Component2.newEventTrigger(builder.componentContext, spec2, -1341139369);
        }
        builder.spec.triggerTwo = componentTrigger2;
        Invoker componentTrigger3 = builder.spec.triggerThree;
        if (componentTrigger3 == null) {
            PanelSpec spec3 = builder.spec;
            componentTrigger3 = Component2.newEventTrigger(builder.componentContext, spec3, -609894101);
        }
        builder.spec.triggerThree = componentTrigger3;
        Invoker componentTrigger4 = builder.spec.triggerFour;
        if (componentTrigger4 == null) {
            PanelSpec spec4 = builder.spec;
            componentTrigger4 = Component2.newEventTrigger(builder.componentContext, spec4, 1913336991);
        }
        builder.spec.triggerFour = componentTrigger4;
        Invoker componentTrigger5 = builder.spec.triggerFive;
        if (componentTrigger5 == null) {
            PanelSpec spec5 = builder.spec;
            componentTrigger5 = Component2.newEventTrigger(builder.componentContext, spec5, -695805431);
        }
        builder.spec.triggerFive = componentTrigger5;
        Invoker componentTrigger6 = builder.spec.triggerSix;
        if (componentTrigger6 == null) {
            PanelSpec spec6 = builder.spec;
            componentTrigger6 = Component2.newEventTrigger(builder.componentContext, spec6, 263127608);
        }
        // After this line every slot that was null holds a newly created trigger and every slot
        // that was already set keeps its old one, so a later build creates nothing new.
        builder.spec.triggerSix = componentTrigger6;
    }

    public TriggerBoundPanel(Component2 c, ComponentContext context, int variation) {
        super(c, context, variation);
    }
}
