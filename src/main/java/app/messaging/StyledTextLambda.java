/*
 * Holds the arguments of one LegacyText.text call and repeats that call each time it is invoked.
 * The constructor stores ten values in final fields. invoke gets a Composer from its two arguments
 * through LayoutHelpers.castToComposer, forwards every field, and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class StyledTextLambda extends LambdaBase implements SuspendFunction2 {
    public final String $text;
    public final Modifier $modifier;
    public final IconModel $style;
    public final int $overflow;
    public final int $minLines;
    public final int $maxLines;
    public final boolean $softWrap;
    public final Function1 $onTextLayout;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameters arrive in a different order from the field declarations: objects first, then the
     * ints, then softWrap last. Callers must follow this signature, not the field list.
     */
    public StyledTextLambda(Modifier modifier, IconModel style, String text, Function1 onTextLayout, int overflow, int minLines, int maxLines, int changed, int defaults, boolean softWrap) {
        super(2);
        this.$text = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$overflow = overflow;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$softWrap = softWrap;
        this.$onTextLayout = onTextLayout;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        String captured2 = this.$text;
        Modifier captured3 = this.$modifier;
        IconModel captured4 = this.$style;
        int captured6 = this.$overflow;
        int captured7 = this.$minLines;
        int captured8 = this.$maxLines;
        boolean captured9 = this.$softWrap;
        
        // Arguments are reordered again to fit LegacyText.text. $$changed goes through
        // ChangeFlags.fromChanged, while $$default is passed as stored.
        LegacyText.text($composer, captured3, captured4, captured2, this.$onTextLayout, captured6, captured7, captured8, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured9);
        return Unit.INSTANCE;
    }
}
