/*
 * Wraps a ComponentTreeComponent whose config is memoized on the interaction args. Its variant
 * switch is built around a lambda on this component.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class DeferredComponentWrapper extends BaseComponent {
    public final Component child;
    public final ComponentArgs interaction;

    public DeferredComponentWrapper(Component component, ComponentArgs componentArgs) {
        this.child = component;
        this.interaction = componentArgs;
    }

    @Override
    public Component render(ComponentContext4 componentContext4) {
        Preconditions2.requireParameter(componentContext4, 0);
        // The finally clause always closes the group opened here, even when memoize throws.
        componentContext4.startGroup(1148399203, 0);
        SpringConfig2 config;
        try {
            // The only key is interaction, so the config is rebuilt when those args change and
            // reused otherwise.
            config = (SpringConfig2) ComposeLambda.memoize(componentContext4, this, new Object[]{this.interaction}, 41);
        } finally {
            componentContext4.endGroup();
        }
        VariantSwitchComponent variantSwitch = ViewHelpers.variantSwitchOf(LambdaDispatcher3.create(this, 59));
        Preconditions2.requireParameter(config, 1);
        ComponentTreeComponent tree = new ComponentTreeComponent();
        tree.variantSwitch = variantSwitch;
        tree.config = config;
        tree.overlay = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tree;
    }
}
