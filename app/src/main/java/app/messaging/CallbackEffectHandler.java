/*
 * Holds a state and start and stop callbacks, but none of its methods call them. Apply and remove
 * only null-check their arguments, and the handler supports and renders no effect.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import kotlin.jvm.functions.Function0;

public final class CallbackEffectHandler implements MediaEffectController {

	public EffectState state;
	public Function0 startCallback;
	public Function0 stopCallback;

	@Override
	public void applyMediaEffect(MediaEffect effect, EffectContext context, Integer order, String effectKey, String nodeKey) {
		MessagingUtils2.checkFourNotNull(context, effect, effectKey, nodeKey);
	}

	@Override
	public void clearEffects() {
	}

	@Override
	public void removeMediaEffect(MediaEffect effect, EffectContext context, String effectKey, String nodeKey) {
		// Like apply, removal fails on a null argument instead of ignoring it.
		MessagingUtils2.checkFourNotNull(context, effect, effectKey, nodeKey);
	}

	@Override
	public boolean renderEffect(EffectContext context, RenderParams request, Long timestamp, int x, int y, int width, int height, boolean flipHorizontal, boolean flipVertical) {
		return false;
	}

	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		return false;
	}
	
}
