/*
 * Re-renders a settings row by calling SettingsRowLayout.render with the arguments captured at
 * construction. invoke only turns its two parameters into a Composer, then passes the stored text,
 * flags, modifier, callbacks and change masks.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Field order differs from the render call's order, so any edit must keep the arguments matched to
 * SettingsRowLayout.render's parameters.
 */
public final class SettingsRowContent extends LambdaBase implements Function2 {
    public final Modifier $modifier;
    public final int $$changed1;
    public final String $title;
    public final String $summary;
    public final boolean $isCompleted;
    public final String $category;
    public final String $iconUrl;
    public final boolean $showDivider;
    public final boolean $showChevron;
    public final boolean $isColorIconEnabled;
    public final Function0 $dividerAlpha;
    public final Function1 $onContentHeightChanged;
    public final int $$changed;
    public final int $$default;

    public SettingsRowContent(Modifier modifier2, String str, String str2, String str3, String str4, Function0 function0, Function1 function1, int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4) {
        super(2);
        this.$title = str;
        this.$summary = str2;
        this.$category = str3;
        this.$isCompleted = z;
        this.$showDivider = z2;
        this.$showChevron = z3;
        this.$iconUrl = str4;
        this.$isColorIconEnabled = z4;
        this.$modifier = modifier2;
        this.$onContentHeightChanged = function1;
        this.$dividerAlpha = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The incoming int is used only by the cast helper; the change information comes from the
        // stored masks instead.
        Composer g = LayoutHelpers.castToComposer(obj, obj2);
        String str = this.$title;
        String str2 = this.$summary;
        String str3 = this.$category;
        boolean z = this.$isCompleted;
        boolean z2 = this.$showDivider;
        boolean z3 = this.$showChevron;
        String str4 = this.$iconUrl;
        boolean z4 = this.$isColorIconEnabled;
        Modifier modifier2 = this.$modifier;
        Function1 function1 = this.$onContentHeightChanged;
        // The first stored mask goes through changedFlags and the second through
        // updateChangedFlags, while the default mask is passed unchanged.
        SettingsRowLayout.render(g, modifier2, str, str2, str3, str4, this.$dividerAlpha, function1, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, z, z2, z3, z4);
        return Unit.INSTANCE;
    }
}
