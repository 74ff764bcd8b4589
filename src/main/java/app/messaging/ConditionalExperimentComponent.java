/*
 * Renders one of two variants chosen by a remembered boolean state. render reads the state inside
 * an enter and exit scope pair, converts its value to a boolean, and hands ConditionalComponents
 * two ClickListener9 handlers, with selectors 40 and 41, that share the same state holder.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ConditionalExperimentComponent extends BaseComponent {
    public Function0 onEnabledClick;
    public Function0 onDisabledClick;

    public ConditionalExperimentComponent() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        // exitScope sits in finally, so the scope entered here is closed even when remember
        // throws.
        context.enterScope(-592049067, 0);
        StateHolder stateWrapper;
        try {
            stateWrapper = ResultWrapper.remember(context, new SwitchSupplier(161), ArgsHolder.EMPTY);
        } finally {
            context.exitScope();
        }

        // Get boolean state value
        boolean isEnabled = CollectionFactory.toBoolean(stateWrapper.getValue());

        return ConditionalComponents.create(
                context,
                new ClickListener9(this, stateWrapper, 40),
                new ClickListener9(this, stateWrapper, 41),
                isEnabled
        );
    }
}
