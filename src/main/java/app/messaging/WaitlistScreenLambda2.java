/*
 * Replays WaitlistScreenComposables.WaitlistScreen with a Modifier, a RefTypeB, a HatchState, a
 * String and six Function0 callbacks captured at construction. It builds the Composer from
 * invoke's two arguments and returns Unit.INSTANCE.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WaitlistScreenLambda2 extends LambdaBase implements Function2 {
    public final String $appName;
    public final RefTypeB $waitlistInviteCopy;
    public final Function0 $onGetSupport;
    public final Function0 $onJoinWaitlistClick;
    public final Function0 $onOpenMuseApp;
    public final Function0 $onRefresh;
    public final Function0 $onVmProvisioningRetry;
    public final Modifier $modifier;
    public final HatchState $uiState;
    public final Function0 $onRefreshFromUser;
    public final int $$changed;
    public final int $$default;

    /**
     * The six Function0 parameters fill $onJoinWaitlistClick, $onVmProvisioningRetry, $onRefresh,
     * $onRefreshFromUser, $onOpenMuseApp and $onGetSupport in order. Since all six share one type,
     * type checking cannot catch a swapped pair.
     */
    public WaitlistScreenLambda2(Modifier modifier2, RefTypeB refTypeB, HatchState hatchState, String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i, int i2) {
        super(2);
        this.$uiState = hatchState;
        this.$waitlistInviteCopy = refTypeB;
        this.$appName = str;
        this.$onJoinWaitlistClick = function0;
        this.$onVmProvisioningRetry = function02;
        this.$onRefresh = function03;
        this.$onRefreshFromUser = function04;
        this.$onOpenMuseApp = function05;
        this.$onGetSupport = function06;
        this.$modifier = modifier2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // WaitlistScreen takes the callbacks in the constructor's order, then $$changed after it
        // passes through ChangeFlags.changedFlags, then $$default as stored.
        WaitlistScreenComposables.WaitlistScreen($composer, this.$modifier, this.$waitlistInviteCopy, this.$uiState, this.$appName, this.$onJoinWaitlistClick, this.$onVmProvisioningRetry, this.$onRefresh, this.$onRefreshFromUser, this.$onOpenMuseApp, this.$onGetSupport, ChangeFlags.changedFlags(this.$$changed), this.$$default);
        return Unit.INSTANCE;
    }
}
