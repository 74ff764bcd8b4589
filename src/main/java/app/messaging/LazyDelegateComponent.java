/*
 * Returns a variant switch in default launch mode whose content comes from a lambda over this
 * component, which holds the content and placeholder factories.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class LazyDelegateComponent extends BaseComponent {
    public Function0 contentFactory;
    public Function0 placeholderFactory;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        return new VariantSwitchComponent(LaunchMode.Default, ComponentLambda.create(this, 3));
    }
}
