/*
 * Builder that completes a SearchEditTextComponent spec: build fills in its two event triggers,
 * calls validateArgs and hands back the same spec object, so the builder and the returned
 * component share one instance.
 */
package app.messaging;

public final class TriggerBoundContainer extends ComponentBuilder4 {
    public ComponentContext componentContext;
    public SearchEditTextComponent spec;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        bindTriggers(this);
        validateArgs();
        return this.spec;
    }

    // Creates each event trigger only when the spec has none yet.
    public static void bindTriggers(TriggerBoundContainer builder) {
        SearchEditTextComponent spec = builder.spec;
        Invoker componentTrigger = spec.triggerOne;
        if (componentTrigger == null) {
            spec = builder.spec;
            componentTrigger = Component2.newEventTrigger(builder.componentContext, spec, 270236861);
        }
        // Assigning an existing trigger back to its own slot changes nothing, so a second
        // bindTriggers call never replaces a trigger already bound.
        spec.triggerOne = componentTrigger;
        Invoker componentTrigger2 = builder.spec.triggerTwo;
        if (componentTrigger2 == null) {
            SearchEditTextComponent spec2 = builder.spec;
            componentTrigger2 = Component2.newEventTrigger(builder.componentContext, spec2, -1508228149);
        }
        builder.spec.triggerTwo = componentTrigger2;
    }

    public TriggerBoundContainer(Component2 c, ComponentContext context, int variation) {
        super(c, context, variation);
    }
}
