/*
 * Builds the child from the factory on every render and wraps it, so the scope is provided to that
 * child under the EntryView class key.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ProviderWrappedComponent extends BaseComponent {
    public EntryView scope;
    public Function0 factory;

    @Override
    public Component2 render(ComponentContext3 c) {
        Pair2[] providers = Pair2.arrayOf(EntryView.class, this.scope);
        Component2 instance = (Component2) this.factory.invoke();
        return DrawableFactory.withProviders(instance, providers, null);
    }
}
