/*
 * Stores the inputs of one IdeaContextMenuKt.IdeaContextMenu call and repeats that call when
 * invoke receives the two values that LayoutHelpers.castToComposer turns into a Composer. Each
 * invoke returns Unit.INSTANCE.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleActionLambda extends LambdaBase implements Function2 {
    public final int $t;
    public final boolean $selected;
    public final boolean $loading;
    public final Object $onAction;
    public final Object $transitionKey;
    public final Object $args;
    public final boolean $visible;
    public final Object $onRetry;
    public final boolean $enabled;
    public final int $labelRes;
    public final int $target;

    /**
     * Field names do not follow the parameter roles: function0 lands in $onAction, function02 in
     * $onRetry, function1 in $transitionKey and modifier2 in $args. invoke casts each one back to
     * its constructor type.
     */
    public ToggleActionLambda(Modifier modifier2, Function0 function0, Function0 function02, Function1 function1, int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4) {
        super(2);
        this.$t = i3;
        this.$selected = z;
        this.$loading = z2;
        this.$onAction = function0;
        this.$transitionKey = function1;
        this.$args = modifier2;
        this.$visible = z3;
        this.$onRetry = function02;
        this.$enabled = z4;
        this.$labelRes = i;
        this.$target = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // The first int, i, kept as $labelRes, is the one run through ChangeFlags.changedFlags,
        // and i2, kept as $target, is passed on as is.
        IdeaContextMenuKt.IdeaContextMenu($composer, (Modifier) this.$args, (Function0) this.$onAction, (Function0) this.$onRetry, (Function1) this.$transitionKey, ChangeFlags.changedFlags(this.$labelRes), this.$target, this.$selected, this.$loading, this.$visible, this.$enabled);
        return Unit.INSTANCE;
    }
}
