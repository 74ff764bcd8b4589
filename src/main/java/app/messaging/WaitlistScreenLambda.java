/*
 * Captures the arguments of a waitlist screen call: a modifier, the invite copy, a host handler,
 * the UI state, five no-argument callbacks and two flag ints. On invoke it forwards them with the
 * composer to WaitlistScreen.render and returns Unit. Only $$changed is transformed, through
 * ChangeFlags.changedFlags.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class WaitlistScreenLambda extends Lambda implements Function2 {
	public final Modifier $modifier;
	public final WaitlistInviteCopy $waitlistInviteCopy;
	public final AvatarShareHandler $host;
	public final HatchState $uiState;
	public final Function0 $onJoinWaitlistClick;
	public final Function0 $onVmProvisioningRetry;
	public final Function0 $onRefresh;
	public final Function0 $onRefreshFromUser;
	public final Function0 $onOpenMuseApp;
	public final int $$changed;
	public final int $$default;

	/**
	 * The five Function0 parameters map in order to the join-waitlist, provisioning-retry,
	 * refresh, user-refresh and open-app callbacks. Swapping two of them still compiles but swaps
	 * their behaviour. i is $$changed and i1 is $$default.
	 */
	public WaitlistScreenLambda(Modifier yg, WaitlistInviteCopy wq, AvatarShareHandler p, HatchState q, Function0 function,
			Function0 function1, Function0 function2, Function0 function3, Function0 function4, int i, int i1) {
		super(2);
		this.$uiState = q;
		this.$waitlistInviteCopy = wq;
		this.$host = p;
		this.$onJoinWaitlistClick = function;
		this.$onVmProvisioningRetry = function1;
		this.$onRefresh = function2;
		this.$onRefreshFromUser = function3;
		this.$onOpenMuseApp = function4;
		this.$modifier = yg;
		this.$$changed = i;
		this.$$default = i1;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		Composer composer = LayoutHelpers.castToComposer(o, o1);
		HatchState uiState = this.$uiState;
		WaitlistInviteCopy waitlistInviteCopy = this.$waitlistInviteCopy;
		AvatarShareHandler host = this.$host;
		Function0 onJoinWaitlistClick = this.$onJoinWaitlistClick;
		Function0 onVmProvisioningRetry = this.$onVmProvisioningRetry;
		Function0 onRefresh = this.$onRefresh;
		Function0 onRefreshFromUser = this.$onRefreshFromUser;
		Function0 onOpenMuseApp = this.$onOpenMuseApp;
		// The modifier comes right after the composer. The callbacks keep the constructor's order,
		// and the flags come last.
		WaitlistScreen.render(composer, this.$modifier, waitlistInviteCopy, host, uiState, onJoinWaitlistClick,
				onVmProvisioningRetry, onRefresh, onRefreshFromUser, onOpenMuseApp,
				ChangeFlags.changedFlags(this.$$changed), this.$$default);
		return Unit.INSTANCE;
	}
}
