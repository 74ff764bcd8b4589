/*
 * Maps a LaunchMode to an enabled flag and remembers a FlaggedStateHolder keyed on that flag. It
 * provides the holder under FeatureCheck.class to the content made by the factory. Ordinal 0 means
 * enabled, 1 means disabled, 2 asks FlagChecker, and any other ordinal throws.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class VariantSwitchComponent extends BaseComponent {
    public final Function0 contentFactory;
    public final LaunchMode variant;

    public VariantSwitchComponent(LaunchMode launchMode, Function0 function0) {
        Preconditions2.requireNonNull(launchMode);
        this.variant = launchMode;
        this.contentFactory = function0;
    }

    @Override
    public Component render(ComponentContext4 componentContext4) {
        Preconditions2.requireParameter(componentContext4, 0);
        int ordinal = this.variant.ordinal();
        boolean enabled;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 ends up here and throws, so a new LaunchMode constant
                    // needs its own branch.
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                // The third variant decides by flag for the signed-in user.
                Preconditions2.requireNonNull(componentContext4.androidContext.userKey);
                enabled = FlagChecker.isEnabled();
            } else {
                enabled = false;
            }
        } else {
            enabled = true;
        }
        componentContext4.startGroup(1752013436, 0);
        FlaggedStateHolder state;
        try {
            Object[] objArr = {enabled};
            // The key holds only the flag, so the holder is rebuilt when the outcome flips and
            // reused otherwise. The finally clause keeps the group balanced.
            state = (FlaggedStateHolder) ComponentRunner.run(componentContext4,
                    new ActionTask(componentContext4, 33, enabled), objArr);
        } finally {
            componentContext4.endGroup();
        }
        Pair2[] providers = Pair2.of(FeatureCheck.class, state);
        // The factory runs on every render, and its result sees the holder through the provider
        // pair.
        return DrawableFactory.wrapWithProviders((Component) this.contentFactory.invoke(), providers, null);
    }
}
