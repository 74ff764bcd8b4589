package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Rendering is handed to callback. If it returns something other than a Component, the cast throws
 * ClassCastException.
 */
public final class LambdaComponent extends BaseComponent {
    public Function1 callback;

    @Override
    public Component render(ComponentContext4 scope) {
        Component component;
        
        Preconditions2.requireNonNull(scope);
        
        // Invoke the captured callback with context and return the rendered component
        Object result = this.callback.invoke(scope.componentContext);
        component = (Component) result;
        
        return component;
    }
}
