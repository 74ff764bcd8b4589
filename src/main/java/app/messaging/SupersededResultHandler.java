/*
 * Handles three deferred results, chosen by kind. The first settles a pending upsell from a show
 * result, matched by sequence id so results for an older upsell are ignored. The second opens poll
 * details for the id, and the third releases or cancels a pending corner peek and then finishes
 * the result wrapper.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.polling.plugins.core.openpolldetailsdata.OpenPollDetailsDataImplementation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupersededResultHandler extends LambdaBase implements Function0 {
	public final int kind;
	public final Object expected;
	public final Object holder;
	public final long sequenceId;

	public SupersededResultHandler(int i, long j, Object obj, Object obj2) {
		this.kind = i;
		this.expected = obj;
		this.holder = obj2;
		this.sequenceId = j;
		super(0);
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				Object obj = this.expected;
				ShowResult superseded = ShowResult.SUPERSEDED;
				WindowFocusTarget windowFocusTarget = (WindowFocusTarget) this.holder;
				// A superseded result dismisses the matching upsell even if it is already enabled.
				if (obj == superseded) {
					TimedFlags2 timedFlags = windowFocusTarget.pendingUpsell;
					if (timedFlags != null && timedFlags.timestamp == this.sequenceId) {
						WindowFocusTarget.dismiss(timedFlags, windowFocusTarget);
					}
					return Unit.INSTANCE;
				}
				long j = this.sequenceId;
				TimedFlags2 timedFlags2 = windowFocusTarget.pendingUpsell;
				if (timedFlags2 != null && timedFlags2.timestamp == j && !timedFlags2.enabled) {
					// The timeout tasks in FrameScheduleTask skip enabled upsells, so setting
					// enabled here stops them from dismissing it later.
					timedFlags2.enabled = true;
					// An invalid context or an already-showing result dismisses; any other result
					// marks it visible and shows it.
					if (obj == ShowResult.INVALID_CONTEXT || obj == ShowResult.ALREADY_SHOWING) {
						WindowFocusTarget.dismiss(timedFlags2, windowFocusTarget);
						return Unit.INSTANCE;
					}
					timedFlags2.visible = true;
					WindowFocusTarget.show(windowFocusTarget);
				}
				return Unit.INSTANCE;
			case 1:
				return ((PollDetailsOpener) ServiceLocator7.require(this.expected)).open(this.sequenceId, Long.parseLong(((FbUserSessionImpl) ((OpenPollDetailsDataImplementation) this.holder).userSession).userId));
			default:
				QuicksnapCornerPeek quicksnapCornerPeek = (QuicksnapCornerPeek) this.holder;
				ControllerRef2 controllerRef2 = quicksnapCornerPeek.host;
				// With no active host the peek is released by id; with one, only a pending id
				// equal to this one is marked cancelled and cleared.
				if (controllerRef2 == null || !((ControllerState) controllerRef2).active) {
					quicksnapCornerPeek.peekState.release(this.sequenceId);
				} else {
					LayoutChangeTarget layoutChangeTarget = quicksnapCornerPeek.peekState;
					long longValue = this.sequenceId;
					Number number = layoutChangeTarget.pendingId;
					if (number != null && number.longValue() == longValue) {
						layoutChangeTarget.cancelled = true;
						layoutChangeTarget.pendingId = null;
					}
				}
				// The result wrapper is finished on both paths.
				ResultWrapper.finish(this.expected);
				return Unit.INSTANCE;
		}
	}
}
