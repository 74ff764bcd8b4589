/*
 * Holds the arguments of one call to ConnectorTextComposable.WaitlistScreenContent so that the
 * call can be replayed later as a two-argument function. The constructor fills nine final fields.
 * Each invoke turns its two arguments into a Composer and replays the call with those same values,
 * so every replay sees the state captured at construction.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards the waitlist screen's modifier, copy, mode, callbacks and flags to ConnectorTextComposable.WaitlistScreenContent.
public final class WaitlistScreenContent extends LambdaBase implements SuspendFunction2 {
    public final ConnectorStatus mode;
    public final Function0 onJoinWaitlistClick;
    public final Function0 onRefresh;
    public final boolean isJoiningWaitlist;
    public final int celebrationId;
    public final ConnectorSpec screenCopy;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * Parameter order differs from field order. onJoinWaitlistClick and onRefresh are both
     * Function0, and celebrationId, changed and defaultFlags are all int, so arguments swapped at
     * a call site compile without error.
     */
    public WaitlistScreenContent(Modifier modifier, ConnectorSpec screenCopy, ConnectorStatus mode, Function0 onJoinWaitlistClick, Function0 onRefresh, int celebrationId, int changed, int defaultFlags, boolean isJoiningWaitlist) {
        super(2);
        this.mode = mode;
        this.onJoinWaitlistClick = onJoinWaitlistClick;
        this.onRefresh = onRefresh;
        this.isJoiningWaitlist = isJoiningWaitlist;
        this.celebrationId = celebrationId;
        this.screenCopy = screenCopy;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Casts (v0, v1) to a Composer and invokes ConnectorTextComposable.WaitlistScreenContent; always returns Unit
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        ConnectorStatus mode = this.mode;
        Function0 onJoinWaitlistClick = this.onJoinWaitlistClick;
        Function0 onRefresh = this.onRefresh;
        boolean isJoiningWaitlist = this.isJoiningWaitlist;
        int celebrationId = this.celebrationId;
        ConnectorSpec screenCopy = this.screenCopy;
        // Only changed goes through ChangeFlags.changeBits before the call; defaultFlags is passed
        // on as stored.
        ConnectorTextComposable.WaitlistScreenContent(composer, modifier, screenCopy, mode, onJoinWaitlistClick, onRefresh, celebrationId, ChangeFlags.changedFlags(changed), defaultFlags, isJoiningWaitlist);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
