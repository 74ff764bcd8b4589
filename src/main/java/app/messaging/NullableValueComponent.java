/*
 * Reads the current value of a state flow inside a keyed scope. While that value is null it
 * renders an empty component; once a value exists, the renderer builds the component from the
 * context and that value.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

public final class NullableValueComponent extends BaseComponent {
    public final StateFlow input;
    public final SuspendFunction2 renderer;

    public NullableValueComponent(SuspendFunction2 suspendFunction, StateFlow callback4) {
        Preconditions2.checkNotNull(callback4);
        this.input = callback4;
        this.renderer = suspendFunction;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Component2 component;
        Preconditions2.checkCallIndex(componentContext, 0);
        componentContext.pushKey(394106832, 0);
        ViewModelState readValue;
        try {
            readValue = (ViewModelState) ModelLookup.readValue(componentContext, input);
        } finally {
            componentContext.popKey();
        }

        if (readValue == null) {
            component = DrawableFactory.createEmpty();
        } else {
            component = (Component2) renderer.invoke(componentContext, readValue);
        }

        return component;
    }
}
