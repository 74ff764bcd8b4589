/*
 * Throttles prompts during a selfie challenge. When the controller is in its initial or started
 * state with an aligned face and enough time has passed, it asks the prompt provider for text for
 * the penalty and, if there is any, records the time and hands a prompt action with the frame and
 * face rect to the controller's executor.
 */
package app.messaging;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaceAlignmentPrompter extends LambdaBase implements Function0 {
	public final SelfieChallengeController prompter;
	public final long $now;
	public final float $penalty;
	public final ImageBuffer $data;
	public final Rect $face;

	public FaceAlignmentPrompter(Rect rect, SelfieChallengeController controller, ImageBuffer imageBuffer, float f, long now) {
		this.prompter = controller;
		this.$now = now;
		this.$penalty = f;
		this.$data = imageBuffer;
		this.$face = rect;
		super(0);
	}

	@Override
	public final Object invoke() {
		SelfieChallengeController target = this.prompter;
		Integer num = target.state;
		// Prompt at most once every 500 ms while the face is aligned.
		if ((num == LazyMode.INITIAL || num == LazyMode.STARTED) && target.alignment == FaceStatus.ALIGNED && this.$now - target.lastPromptTime >= 500L) {
			String message = this.prompter.promptProvider.getPrompt(this.$penalty);
			// A null prompt leaves lastPromptTime untouched, so the next frame may prompt right
			// away.
			if (message != null) {
				this.prompter.lastPromptTime = this.$now;
				SelfieChallengeController target2 = this.prompter;
				ImageBuffer data = this.$data;
				Rect face = this.$face;
				SelfiePromptAction promptAction = new SelfiePromptAction(face, this.prompter, data, message, 4);
				ResultCodes resultCode = ResultCodes.forCode(14);
				target2.executor.execute(new SelfieEvidenceWriteTask(this.prompter, promptAction, resultCode));
			}
		}
		return Unit.INSTANCE;
	}
}
