/*
 * Runs one of five deferred actions, chosen by kind, that each take an owner plus a start and end
 * time. One branch commits a timeline state and notifies changed rows; the others forward the
 * range to a delegate, locate it in a list, complete or fail a selfie recording, or launch a
 * coroutine for a closed device connection.
 */
package app.messaging;

import com.meta.wearable.warp.core.api.transport.acdc.Device;
import com.meta.wearable.warp.core.api.transport.acdc.Device$onConnectionClosed$1;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionClosedHandler extends LambdaBase implements Function0 {
	public final int kind;
	public final Object owner;
	public final long startTime;
	public final long endTime;

	@NeverInline
	public ConnectionClosedHandler(Object obj, int i, long j, long j2) {
		this.kind = i;
		this.owner = obj;
		this.startTime = j;
		this.endTime = j2;
		super(0);
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				TimelineState timelineState = (TimelineState) this.owner;
				// The previous end time and generation are read before the commit overwrites them,
				// since the change test below compares against them.
				long j = timelineState.committed.endTime;
				int i = timelineState.committed.generation;
				CommittedData committedData = timelineState.committed;
				TimelineSource source = timelineState.source;
				// Source and selection must be non-null; a failed check stops before the times and
				// generation are written.
				Preconditions2.checkNotNull(source);
				committedData.source = source;
				CommittedData committedData2 = timelineState.committed;
				TimelineSelection selection = timelineState.selection;
				Preconditions2.checkNotNull(selection);
				committedData2.selection = selection;
				timelineState.committed.startTime = this.startTime;
				long j1 = timelineState.committed.endTime = this.endTime;
				timelineState.committed.generation = timelineState.generation;
				// Refresh the committed range when the generation or a set end time changed.
				if (i != timelineState.generation || (j != TimeValues.UNSET && j != j1)) {
					int i2 = timelineState.committed.currentIndex;
					// A negative current index leaves nothing to refresh; otherwise the count
					// covers current through last index, at least one: current 3 and last 7 notify
					// 5 rows, and a last below current notifies 1.
					if (i2 >= 0) {
						int max = Math.max(timelineState.committed.lastIndex - i2 + 1, 1);
						timelineState.rangeNotifier.notifyRangeChanged(RangePayload.INSTANCE, i2, max);
					}
				}
				SwitchSupplier supplier = SwitchSupplier.of(46);
				return new SwitchResult(supplier);
			case 1:
				((DeltaDispatcher) this.owner).delegate.onTimeRange(this.startTime, this.endTime);
				return Unit.INSTANCE;
			case 2:
				return TimeRangeUtils.locate((List) this.owner, this.startTime, this.endTime, false);
			case 3:
				SelfieChallengeController controller = (SelfieChallengeController) this.owner;
				long j4 = this.startTime;
				long j5 = this.endTime;
				Integer num = controller.state;
				// A closed controller ignores the recording end; otherwise the times and ended
				// flag are stored before completing or failing.
				if (num != LazyMode.CLOSED) {
					controller.recordingEndTime = j5;
					controller.recordingStartTime = j4;
					controller.recordingEnded = true;
					// Only the completed state counts as success; any other open state turns the
					// early end into a failure.
					if (num == LazyMode.COMPLETED) {
						SelfieChallengeController.completeChallenge(controller);
						SelfieChallengeController.reportResult(controller);
					} else {
						SelfieChallengeController.fail(controller, CollectionFactory.newException("Selfie recording ended before the challenge finished"));
					}
				}
				return Unit.INSTANCE;
			default:
				Device device = (Device) this.owner;
				long j6 = this.startTime;
				long j7 = this.endTime;
				// The connection-closed work is launched in the device's own coroutine scope with
				// both times.
				CoroutineLauncher.launch(new Device$onConnectionClosed$1(device, null, j6, j7), device.scope);
				return Unit.INSTANCE;
		}
	}
}
