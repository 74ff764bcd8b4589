/*
 * Builder that completes a GridSpec: build binds three event triggers on the spec, each created
 * from componentContext with its own int key, then runs validateArgs and returns that same spec
 * instance.
 */
package app.messaging;

public final class TriggerBoundGrid extends ComponentBuilder4 {
    public ComponentContext componentContext;
    public GridSpec spec;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        // Triggers are bound before validateArgs and before the spec is returned, and calling
        // build again creates no new triggers for slots already filled.
        bindTriggers(this);
        validateArgs();
        return this.spec;
    }

    // Creates each event trigger only when the spec has none yet.
    public static void bindTriggers(TriggerBoundGrid builder) {
        // Slots are handled in a fixed order, one, two, three; each is created only when null, so
        // a trigger set on the spec beforehand survives build.
        GridSpec spec = builder.spec;
        Invoker componentTrigger = spec.triggerOne;
        if (componentTrigger == null) {
            spec = builder.spec;
            componentTrigger = Component2.newEventTrigger(builder.componentContext, spec, 1670729240);
        }
        spec.triggerOne = componentTrigger;
        Invoker componentTrigger2 = builder.spec.triggerTwo;
        if (componentTrigger2 == null) {
            GridSpec spec2 = builder.spec;
            componentTrigger2 = Component2.newEventTrigger(builder.componentContext, spec2, -1050780906);
        }
        builder.spec.triggerTwo = componentTrigger2;
        Invoker componentTrigger3 = builder.spec.triggerThree;
        if (componentTrigger3 == null) {
            GridSpec spec3 = builder.spec;
            componentTrigger3 = Component2.newEventTrigger(builder.componentContext, spec3, 638451776);
        }
        builder.spec.triggerThree = componentTrigger3;
    }

    public TriggerBoundGrid(Component2 c, ComponentContext context, int variation) {
        super(c, context, variation);
    }
}
