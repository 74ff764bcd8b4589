/*
 * Re-renders styled text by passing the captured text, modifier, style, color, alignment,
 * overflow, line limits, soft wrap, shadow and layout callback to TextComponents.renderText.
 * invoke gets its Composer from the two parameters and takes every other value from the fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class StyledTextContent extends LambdaBase implements Function2 {
    public final String $text;
    public final Modifier $modifier;
    public final IconModel $style;
    public final int $textAlign;
    public final int $overflow;
    public final int $minLines;
    public final int $maxLines;
    public final boolean $softWrap;
    public final ShadowValue $shadow;
    public final Function1 $onTextLayout;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    /**
     * The color is kept as the packed long form that the render call takes.
     */
    public final long $color;

    public StyledTextContent(Modifier modifier2, ShadowValue shadowValue, IconModel iconModel, String str, Function1 function1, int i, int i2, int i3, int i4, int i5, int i6, int i7, long j, boolean z) {
        super(2);
        this.$text = str;
        this.$modifier = modifier2;
        this.$style = iconModel;
        this.$color = j;
        this.$textAlign = i;
        this.$overflow = i2;
        this.$minLines = i3;
        this.$maxLines = i4;
        this.$softWrap = z;
        this.$shadow = shadowValue;
        this.$onTextLayout = function1;
        this.$$changed = i5;
        this.$$changed1 = i6;
        this.$$default = i7;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer g = LayoutHelpers.castToComposer(obj, obj2);
        String str = this.$text;
        Modifier modifier2 = this.$modifier;
        IconModel iconModel = this.$style;
        long j = this.$color;
        int i = this.$textAlign;
        int i2 = this.$overflow;
        int i3 = this.$minLines;
        int i4 = this.$maxLines;
        boolean z = this.$softWrap;
        // changedFlags is applied to the first mask and updateChangedFlags to the second; the
        // default mask is passed unchanged. The argument order differs from the field order and
        // must match renderText's parameters.
        TextComponents.renderText(g, modifier2, this.$shadow, iconModel, str, this.$onTextLayout, i, i2, i3, i4, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, j, z);
        return Unit.INSTANCE;
    }
}
