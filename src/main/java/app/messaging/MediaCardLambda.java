/*
 * Replays a MediaCardComposables.mediaCard call with arguments captured at construction, handing
 * it a Composer built from invoke's two arguments. mediaCard takes the StateBoxScope receiver
 * first, ahead of the composer.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MediaCardLambda extends LambdaBase implements Function2 {
    public final int $t;
    public final Object $modifier;
    public final Object $overlay;
    public final Object $target;
    public final Object $animationSpec;
    public final long $targetAmount;
    public final boolean $visible;
    public final boolean $wrapWithAnimatedGrayIf;
    public final Object $content;
    public final int $$changed;
    public final int $$default;

    /**
     * stateBoxScope is kept in $target, box in $animationSpec, function0 in $overlay and function3
     * in $content. invoke casts them back to these same types, so values passed through this
     * constructor always fit.
     */
    public MediaCardLambda(StateBoxScope stateBoxScope, Modifier modifier2, BoxState box, Function0 function0, Function3 function3, int i, int i2, int i3, long j, boolean z, boolean z2) {
        super(2);
        this.$t = i3;
        this.$modifier = modifier2;
        this.$overlay = function0;
        this.$target = stateBoxScope;
        this.$animationSpec = box;
        this.$targetAmount = j;
        this.$visible = z;
        this.$wrapWithAnimatedGrayIf = z2;
        this.$content = function3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // i goes through ChangeFlags.changedFlags, and i2, the long and both booleans are
        // forwarded unchanged.
        MediaCardComposables.mediaCard((StateBoxScope) this.$target, $composer, (Modifier) this.$modifier, (BoxState) this.$animationSpec, (Function0) this.$overlay, (Function3) this.$content, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$targetAmount, this.$visible, this.$wrapWithAnimatedGrayIf);
        return Unit.INSTANCE;
    }
}
