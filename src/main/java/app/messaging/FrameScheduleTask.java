/*
 * Runs one of four deferred tasks, chosen by kind, that each pair an owner with a long timestamp.
 * The first two dismiss a pending upsell only if it still carries that timestamp and hasn't been
 * enabled, so a callback for an older upsell does nothing. The third opens poll details using the
 * timestamp as an id, and the last drains a pre-mount queue until a deadline.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.react.fabric.mounting.mountitems.MountItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrameScheduleTask extends LambdaBase implements Function0 {
	public final int kind;
	public final Object owner;
	public final long timestamp;

	public FrameScheduleTask(Object obj, long j, int i) {
		this.kind = i;
		this.owner = obj;
		this.timestamp = j;
		super(0);
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				WindowFocusTarget windowFocusTarget = (WindowFocusTarget) this.owner;
				long j = this.timestamp;
				TimedFlags2 timedFlags = windowFocusTarget.pendingUpsell;
				if (timedFlags != null && timedFlags.timestamp == j && !timedFlags.enabled) {
					WindowFocusTarget.dismiss(timedFlags, windowFocusTarget);
				}
				return Unit.INSTANCE;
			case 1:
				WindowFocusTarget windowFocusTarget2 = (WindowFocusTarget) this.owner;
				long j2 = this.timestamp;
				TimedFlags2 timedFlags2 = windowFocusTarget2.pendingUpsell;
				if (timedFlags2 != null && timedFlags2.timestamp == j2 && !timedFlags2.enabled) {
					// Whether a prompt was active is read before dismissing, and the confirm event
					// is logged only in that case.
					boolean hadPrompt = CollectionFactory.notNull(WindowFocusTarget.getActivePrompt(windowFocusTarget2));
					WindowFocusTarget.dismiss(timedFlags2, windowFocusTarget2);
					if (hadPrompt) {
						((UpsellLogger) ServiceLocator7.get(windowFocusTarget2.upsellLoggerKey)).logEvent(null, "friends_tab_null_state_upsell_confirm", null);
					}
				}
				return Unit.INSTANCE;
			case 2:
				HandlerHolder9 handlerHolder9 = (HandlerHolder9) this.owner;
				// The session's user id string is parsed as a long; a non-numeric id throws
				// NumberFormatException.
				return ((PollDetailsOpener) ServiceLocator7.get(handlerHolder9.second)).open(this.timestamp, Long.parseLong(((FbUserSessionImpl) handlerHolder9.session).userId));
			default:
				PreMountItemQueue queue = (PreMountItemQueue) this.owner;
				// The dispatching flag stays set for the whole drain, and the finally clears it
				// even if an item throws.
				queue.dispatching = true;
				try {
					long j3 = this.timestamp;
					// Drain pre-mount items until the frame deadline passes.
					while (System.nanoTime() <= j3) {
						// The deadline is compared with System.nanoTime, so the timestamp must use
						// that clock; an empty queue ends the loop early.
						MountItem mountItem = (MountItem) queue.items.poll();
						if (mountItem == null) {
							break;
						}
						if (FabricFlags.provider.enableFabricLogs()) {
							PreMountItemQueue.logItem(mountItem, "dispatchPreMountItems");
						}
						PreMountItemQueue.execute(queue, mountItem);
					}
					return Unit.INSTANCE;
				} finally {
					queue.dispatching = false;
				}
		}
	}
}
