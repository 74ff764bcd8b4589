/*
 * Maps a boolean to one of four effects chosen by kind: a pause or play icon, a resume signal, the
 * selfie controller's capturing flag, or a capture visibility task posted to the ID capture
 * activity.
 */
package app.messaging;

import com.facebook.smartcapture.view.IdCaptureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction extends LambdaBase implements Function0 {
	public final int kind;
	public final boolean flag;
	public final Object holder;

	public StateToggleAction(int i, Object obj, boolean z) {
		this.kind = i;
		this.holder = obj;
		this.flag = z;
		super(0);
	}

	@Override
	public final Object invoke() {
		boolean z;
		switch (this.kind) {
			case 0:
				return this.flag ? IconType.PAUSE : IconType.PLAY;
			case 1:
				StateDispatcher stateDispatcher = (StateDispatcher) this.holder;
				boolean z2 = this.flag;
				// Only a true flag dispatches; false does nothing.
				if (z2) {
					stateDispatcher.dispatch(ResumeSignal.INSTANCE);
				}
				return Unit.INSTANCE;
			case 2:
				SelfieChallengeController controller = (SelfieChallengeController) this.holder;
				z = this.flag;
				// The capturing flag changes only in the initial state; later states ignore it.
				if (controller.state == LazyMode.INITIAL) {
					controller.capturing = z;
				}
				return Unit.INSTANCE;
			default:
				CaptureHost captureHost = SharedHelpers.getCaptureHost((CaptureScreen) this.holder);
				if (captureHost != null) {
					z = this.flag;
					IdCaptureActivity idCaptureActivity = (IdCaptureActivity) captureHost;
					CaptureVisibilityTask task = new CaptureVisibilityTask(idCaptureActivity, z);
					// The task is posted to the activity's handler instead of running here, and
					// nothing happens if there is no capture host.
					ViewHelpers4.getHandler(idCaptureActivity).post(task);
				}
				return Unit.INSTANCE;
		}
	}
}
