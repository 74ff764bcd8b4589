/*
 * Captures the arguments of ApprovalBadgeContent.renderBadge and issues that call again whenever
 * invoked. invoke derives a Composer from its two arguments with LayoutHelpers.castToComposer and
 * returns Unit.INSTANCE after the call. Unlike most targets here, renderBadge takes the padding
 * argument before the composer.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class TextButtonLambda extends LambdaBase implements SuspendFunction2 {
    public final String $text;
    public final boolean $enabled;
    public final boolean $primary;
    public final Modifier $modifier;
    public final boolean $small;
    public final TextPaddingValues $padding;
    public final int $maxLines;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    /**
     * The three booleans enabled, primary and small are adjacent and come last. Passing them in
     * another order compiles but binds each value to a different field.
     */
    public TextButtonLambda(TextPaddingValues padding, Modifier modifier, String text, Function0 onClick, int maxLines, int changed, int defaults, boolean enabled, boolean primary, boolean small) {
        super(2);
        this.$text = text;
        this.$enabled = enabled;
        this.$primary = primary;
        this.$modifier = modifier;
        this.$small = small;
        this.$padding = padding;
        this.$maxLines = maxLines;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        String captured2 = this.$text;
        boolean captured3 = this.$enabled;
        boolean captured5 = this.$primary;
        Modifier captured6 = this.$modifier;
        boolean captured7 = this.$small;
        TextPaddingValues captured8 = this.$padding;
        int captured9 = this.$maxLines;
        
        // $$changed is converted through ChangeFlags.fromChanged before it is passed, while
        // $$default is given as stored.
        ApprovalBadgeContent.renderBadge(captured8, $composer, captured6, captured2, this.$onClick, captured9, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured3, captured5, captured7);
        return Unit.INSTANCE;
    }
}
