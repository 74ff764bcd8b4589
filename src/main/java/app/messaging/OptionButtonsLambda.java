/*
 * Keeps one set of arguments for ApprovalBadgeContent.renderBadgeWithActions and calls it each
 * time it is invoked. invoke turns its two arguments into a Composer via
 * LayoutHelpers.castToComposer. It places the button padding before the composer, as that function
 * expects, forwards options, the decision callback and spacing, and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class OptionButtonsLambda extends LambdaBase implements SuspendFunction2 {
    public final ImmutableList $options;
    public final boolean $enabled;
    public final Function1 $onDecision;
    public final Modifier $modifier;
    public final float $spacing;
    public final TextPaddingValues $buttonPadding;
    public final boolean $small;
    public final int $maxLines;
    public final int $$changed;
    public final int $$default;

    /**
     * enabled and small are adjacent trailing booleans, and spacing, maxLines, changed and
     * defaults are neighbouring numbers. Arguments must follow this signature, because the field
     * list is arranged differently.
     */
    public OptionButtonsLambda(TextPaddingValues buttonPadding, Modifier modifier, Function1 onDecision, ImmutableList options, float spacing, int maxLines, int changed, int defaults, boolean enabled, boolean small) {
        super(2);
        this.$options = options;
        this.$enabled = enabled;
        this.$onDecision = onDecision;
        this.$modifier = modifier;
        this.$spacing = spacing;
        this.$buttonPadding = buttonPadding;
        this.$small = small;
        this.$maxLines = maxLines;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        ImmutableList captured2 = this.$options;
        boolean captured3 = this.$enabled;
        Function1 captured4 = this.$onDecision;
        Modifier captured5 = this.$modifier;
        float captured6 = this.$spacing;
        TextPaddingValues captured7 = this.$buttonPadding;
        boolean captured8 = this.$small;
        
        // $$changed goes through ChangeFlags.fromChanged, while $$default and the two booleans are
        // passed unchanged.
        ApprovalBadgeContent.renderBadgeWithActions(captured7, $composer, captured5, captured4, captured2, captured6, this.$maxLines, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured3, captured8);
        return Unit.INSTANCE;
    }
}
