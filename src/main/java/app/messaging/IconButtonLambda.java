/*
 * Captures the painter, content description, click callback, sizes, tint and enabled flag for
 * ConnectorDialogComposable.renderConnectorDialog, and repeats that call when invoked. invoke
 * obtains the Composer from its two arguments via LayoutHelpers.castToComposer. It passes
 * $$changed through ChangeFlags.fromChanged and $$default as stored, and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconButtonLambda extends LambdaBase implements SuspendFunction2 {
    public final Painter $painter;
    public final String $contentDescription;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final float $iconSize;
    public final float $buttonSize;
    public final long $tint;
    public final int $$changed;
    public final int $$default;

    /**
     * iconSize and buttonSize are adjacent floats, so swapping them compiles. tint comes before
     * enabled at the end, both here and in the forwarded call, although enabled is declared
     * earlier among the fields.
     */
    public IconButtonLambda(Modifier modifier, Painter painter, String contentDescription, Function0 onClick, float iconSize, float buttonSize, int changed, int defaults, long tint, boolean enabled) {
        super(2);
        this.$painter = painter;
        this.$contentDescription = contentDescription;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$iconSize = iconSize;
        this.$buttonSize = buttonSize;
        this.$tint = tint;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        Painter captured2 = this.$painter;
        String captured3 = this.$contentDescription;
        Function0 captured4 = this.$onClick;
        Modifier captured5 = this.$modifier;
        boolean captured6 = this.$enabled;
        float captured7 = this.$iconSize;
        float captured8 = this.$buttonSize;
        long captured9 = this.$tint;
        
        // All fields are final, so any new size, tint or enabled state requires a new instance.
        ConnectorDialogComposable.renderConnectorDialog($composer, captured5, captured2, captured3, captured4, captured7, captured8, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured9, captured6);
        return Unit.INSTANCE;
    }
}
