/*
 * Captures the scope, styling and slots of a section, and when invoked with a composer draws it
 * through HatchSection with the same values.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HatchSectionLambda extends Lambda implements Function2 {
    public final HatchSectionScope $this_HatchSection;
    public final boolean $showVerticalSpacer;
    public final Function2 $header;
    public final ColorUtil $backgroundColor;
    public final Modifier $modifier;
    public final boolean $showTopDivider;
    public final Function1 $content;
    public final int $$changed;
    public final int $$default;

    /**
     * Of the two booleans, z becomes $showVerticalSpacer and z2 becomes $showTopDivider; swapping
     * them at a call site swaps the spacer and the divider.
     */
    public HatchSectionLambda(
            HatchSectionScope hatchSectionScope,
            Modifier modifier2,
            ColorUtil colorUtil,
            Function1 function1,
            Function2 function2,
            int i,
            int i2,
            boolean z,
            boolean z2) {
        super(2);
        this.$this_HatchSection = hatchSectionScope;
        this.$showVerticalSpacer = z;
        this.$header = function2;
        this.$backgroundColor = colorUtil;
        this.$modifier = modifier2;
        this.$showTopDivider = z2;
        this.$content = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        // The scope is passed as the first argument, ahead of the composer. Only $$changed is
        // converted through ChangeFlags.asChanged, and the two booleans come last.
        HatchSectionComposables.HatchSection(this.$this_HatchSection, composer, this.$modifier, this.$backgroundColor, this.$content, this.$header, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$showVerticalSpacer, this.$showTopDivider);
        return Unit.INSTANCE;
    }
}
