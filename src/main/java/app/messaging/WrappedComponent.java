/*
 * Wraps a given component with a click handler. A callback is obtained inside its own scope group,
 * and a click lambda is bound to that callback and this component. Both are set on a component
 * builder, which returns the built result.
 */
package app.messaging;

public final class WrappedComponent extends BaseComponent {
    public final BottomSheetAction callback;
    public final Component2 component;

    public WrappedComponent(Component2 component, BottomSheetAction callback) {
        NullChecks.checkNotNull(component);
        NullChecks.checkArgumentNotNull(callback);
        this.component = component;
        this.callback = callback;
    }

    @Override
    public Component2 render(RenderScope scope) {
        NullChecks.checkParameterNotNull(scope, 0);
        scope.enterGroup(-1763928002, 0);
        StableCallback onClick;
        try {
            // If obtaining the callback throws, the group is exited before the error is rethrown.
            onClick = StateLambdas.rememberCallback(scope, 123);
        } catch (Throwable e) {
            scope.exitGroup();
            throw e;
        }
        ComponentBuilder builder = ComponentBuilderFactory.create(scope.context);
        builder.wrappedComponent(this.component);
        ComponentLambda clickAction = ComponentLambda.create(onClick, this, 101);
        // The handler is given only the click action; its first two slots are null.
        builder.clickHandler(new ClickHandler(null, null, clickAction));
        return builder.build();
    }
}
