/*
 * Stores typed arguments for SnackbarComposables.snackbar and calls it again each time invoke
 * runs. Every field already has the type snackbar expects, so invoke needs no casts.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SnackbarLambda2 extends LambdaBase implements Function2 {
    public final FrameBinder $shape;
    public final int $$changed;
    public final Function2 $action;
    public final long $actionContentColor;
    public final boolean $actionOnNewLine;
    public final long $containerColor;
    public final Function2 $content;
    public final long $contentColor;
    public final Function2 $dismissAction;
    public final long $dismissActionContentColor;
    public final Modifier $modifier;
    public final int $$default;

    /**
     * The four longs map by position: j to $containerColor, j2 to $contentColor, j3 to
     * $actionContentColor and j4 to $dismissActionContentColor. The three Function2 values
     * are the action, the dismiss action and the content, in that order.
     */
    public SnackbarLambda2(Modifier modifier2, FrameBinder frameBinder, Function2 function2, Function2 function22, Function2 function23, int i, int i2, long j, long j2, long j3, long j4, boolean z) {
        super(2);
        this.$modifier = modifier2;
        this.$action = function2;
        this.$dismissAction = function22;
        this.$actionOnNewLine = z;
        this.$shape = frameBinder;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$actionContentColor = j3;
        this.$dismissActionContentColor = j4;
        this.$content = function23;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // The colors keep the same order after $$default, and $actionOnNewLine comes last. Only
        // $$changed goes through ChangeFlags.changedFlags.
        SnackbarComposables.snackbar($composer, this.$modifier, this.$shape, this.$action, this.$dismissAction, this.$content, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$containerColor, this.$contentColor, this.$actionContentColor, this.$dismissActionContentColor, this.$actionOnNewLine);
        return Unit.INSTANCE;
    }
}
