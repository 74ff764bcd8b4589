/*
 * Captures the arguments of a styled text call (annotated text, style, colour, alignment,
 * overflow, line limits, soft wrap, shadow, layout callback and inline content map) and passes
 * them into TextComponents.renderSlot on each invoke.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class StyledTextContent2 extends LambdaBase implements SuspendFunction2 {

    /**
     * Seven int parameters share a type (textAlign, overflow, minLines and maxLines, then the two
     * change masks and the default mask), so only their position tells them apart.
     */
    public StyledTextContent2(Modifier modifier2, ShadowValue shadowValue, SelectionAnchor selectionAnchor, IconModel iconModel, Map map, Function1 function1, int i, int i2, int i3, int i4, int i5, int i6, int i7, long j, boolean z) {
        this.$annotatedString = selectionAnchor;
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
        this.$inlineContent = map;
        this.$$changed = i5;
        this.$$changed1 = i6;
        this.$$default = i7;
        super(2);
    }

    public final SelectionAnchor $annotatedString;

    public final Modifier $modifier;

    public final IconModel $style;

    public final long $color;

    public final int $textAlign;

    public final int $overflow;

    public final int $minLines;

    public final int $maxLines;

    public final boolean $softWrap;

    public final ShadowValue $shadow;

    public final Function1 $onTextLayout;

    public final Map $inlineContent;

    public final int $$changed;

    public final int $$changed1;

    public final int $$default;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.asComposer(obj, obj2);
        // The colour and softWrap go last, after the masks, and the inline content map and layout
        // callback come before the int values; the Map is passed along here as the same reference
        // that was stored.
        TextComponents.renderSlot(composer, this.$modifier, this.$shadow, this.$annotatedString, this.$style, this.$inlineContent, this.$onTextLayout, this.$textAlign, this.$overflow, this.$minLines, this.$maxLines, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, this.$color, this.$softWrap);
        return Unit.INSTANCE;
    }
}
