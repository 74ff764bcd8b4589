/*
 * Captures one call to AvatarStatusView.drawAvatarStatus and performs it on each invoke. The
 * constructor stores a modifier, the milestone video string, start and done callbacks, the flag
 * words and four booleans. invoke gets a Composer through LayoutHelpers.castToComposer, forwards
 * those values with $$changed converted by ChangeFlags.fromChanged, and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class MilestoneVideoLambda extends LambdaBase implements SuspendFunction2 {
    public final Modifier $modifier;
    public final boolean $pauseDuringInteraction;
    public final boolean $allowStaticFallback;
    public final boolean $allowStartFrameFallback;
    public final String $milestoneVideo;
    public final boolean $showBorder;
    public final Function0 $onMilestoneStarted;
    public final Function0 $onMilestoneDone;
    public final int $$changed;
    public final int $$default;

    /**
     * Four booleans end this signature in the order pauseDuringInteraction, allowStaticFallback,
     * allowStartFrameFallback, showBorder. Any permutation compiles, so callers must match this
     * order exactly. onMilestoneStarted and onMilestoneDone are both Function0 and are likewise
     * distinguished only by position.
     */
    public MilestoneVideoLambda(Modifier modifier, String milestoneVideo, Function0 onMilestoneStarted, Function0 onMilestoneDone, int changed, int defaults, boolean pauseDuringInteraction, boolean allowStaticFallback, boolean allowStartFrameFallback, boolean showBorder) {
        super(2);
        this.$modifier = modifier;
        this.$pauseDuringInteraction = pauseDuringInteraction;
        this.$allowStaticFallback = allowStaticFallback;
        this.$allowStartFrameFallback = allowStartFrameFallback;
        this.$milestoneVideo = milestoneVideo;
        this.$showBorder = showBorder;
        this.$onMilestoneStarted = onMilestoneStarted;
        this.$onMilestoneDone = onMilestoneDone;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        Modifier captured2 = this.$modifier;
        boolean captured3 = this.$pauseDuringInteraction;
        boolean captured4 = this.$allowStaticFallback;
        boolean captured5 = this.$allowStartFrameFallback;
        String captured6 = this.$milestoneVideo;
        boolean captured8 = this.$showBorder;
        
        // The four booleans reach drawAvatarStatus after $$default, in the same relative order as
        // in the constructor.
        AvatarStatusView.drawAvatarStatus($composer, captured2, captured6, this.$onMilestoneStarted, this.$onMilestoneDone, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured3, captured4, captured5, captured8);
        return Unit.INSTANCE;
    }
}
