/*
 * Captures an icon button's appearance and behaviour (icon, label, click handler, colors,
 * gradient, sizes, alignment, modifiers, enabled flag). It replays them into
 * ChatComposeUtils.renderChatMessage with the composer built from invoke's two arguments.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconButtonContent extends LambdaBase implements Function2 {
    /**
     * $background and $tint are long color values and $backgroundGradient is a separate ImmutableList.
     * All three are forwarded, and no choice between solid and gradient is made here.
     */
    public final long $background;
    public final ImmutableList $backgroundGradient;
    public final FileTypeValue $icon;
    public final String $label;
    public final Function0<Unit> $onClick;
    public final long $tint;
    public final Alignment $alignment;
    public final Modifier $iconModifier;
    public final Modifier $modifier;
    public final float $size;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final boolean $enabled;
    public final float $iconSize;
    public final float $width;

    public IconButtonContent(Alignment alignment, Modifier modifier, Modifier iconModifier, FileTypeValue icon, String label, Function0<Unit> onClick, ImmutableList backgroundGradient, float size, float width, float iconSize, int changed, int changed1, int defaults, long background, long tint, boolean enabled) {
        super(2);
        this.$icon = icon;
        this.$label = label;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$background = background;
        this.$backgroundGradient = backgroundGradient;
        this.$tint = tint;
        this.$size = size;
        this.$width = width;
        this.$iconSize = iconSize;
        this.$alignment = alignment;
        this.$iconModifier = iconModifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = LayoutHelpers.composerOf(p1, p2);
        FileTypeValue fileTypeValue = this.$icon;
        String str = this.$label;
        Function0<Unit> function0 = this.$onClick;
        Modifier modifier = this.$modifier;
        boolean z = this.$enabled;
        long j = this.$background;
        ImmutableList itemState = this.$backgroundGradient;
        long j2 = this.$tint;
        float f = this.$size;
        float f2 = this.$width;
        float f3 = this.$iconSize;
        // In the call $alignment comes first after the composer, then $modifier and $iconModifier,
        // which are both Modifier. The floats go as size, width, iconSize and the longs as
        // background, tint. Swapping within any of those groups compiles; exchanging size and
        // iconSize, for example, would size the button like its icon.
        ChatComposeUtils.renderChatMessage(composer, this.$alignment, modifier, this.$iconModifier, fileTypeValue, str, function0, itemState, f, f2, f3, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, j, j2, z);
        // Unit.INSTANCE is the only return value.
        return Unit.INSTANCE;
    }
}
