/*
 * Captures the arguments of one settings-row call and replays them. The constructor stores titles,
 * colors, click handlers, leading and trailing slots and flags, and invoke forwards them with a
 * composer to ButtonSection2.drawTextField. All fields are final, so each invocation uses
 * identical inputs.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsRowContent2 extends LambdaBase implements Function2 {
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final boolean $destructive;
    public final boolean $enabled;
    public final Function3 $leading;
    public final boolean $navigation;
    public final Modifier $modifier;
    public final Function3 $trailing;
    public final ColorUtil $subtitleColor;
    public final String $subtitle;
    public final ColorUtil $titleColor;
    public final String $title;
    /**
     * $$changed and $$changed1 go through ChangeFlags.changedLow and changedHigh only when invoke
     * runs, and $$default is passed on as is.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public SettingsRowContent2(Modifier modifier, ColorUtil titleColor, ColorUtil subtitleColor, String title, String subtitle, Function0<Unit> onClick, Function0<Unit> onLongClick, Function3 leading, Function3 trailing, int changed, int changed1, int defaults, boolean enabled, boolean destructive, boolean navigation) {
        super(2);
        this.$title = title;
        this.$modifier = modifier;
        this.$subtitle = subtitle;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$enabled = enabled;
        this.$destructive = destructive;
        this.$titleColor = titleColor;
        this.$subtitleColor = subtitleColor;
        this.$navigation = navigation;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // composerOf needs both raw invoke arguments to produce the composer.
        Composer composer = LayoutHelpers.composerOf(p1, p2);
        String title = this.$title;
        Modifier modifier = this.$modifier;
        String subtitle = this.$subtitle;
        Function3 leading = this.$leading;
        Function3 trailing = this.$trailing;
        boolean enabled = this.$enabled;
        boolean destructive = this.$destructive;
        ColorUtil titleColor = this.$titleColor;
        ColorUtil subtitleColor = this.$subtitleColor;
        boolean navigation = this.$navigation;
        // Arguments are reordered for the callee: the two colors precede title and subtitle, and
        // the booleans trail as enabled, destructive, navigation. Same-typed neighbours (two
        // ColorUtil, two String, two Function0, two Function3) compile in either order, so a swap
        // here silently exchanges roles such as onClick and onLongClick.
        ButtonSection2.drawTextField(composer, modifier, titleColor, subtitleColor, title, subtitle, this.$onClick, this.$onLongClick, leading, trailing, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, enabled, destructive, navigation);
        return Unit.INSTANCE;
    }
}
