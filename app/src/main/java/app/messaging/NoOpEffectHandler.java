/*
 * Effect controller that accepts no effect. Apply and remove only null-check their four arguments,
 * isEffectSupported and renderEffect always return false, and no method reads or writes the state
 * field.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class NoOpEffectHandler implements MediaEffectController {

	public EffectState state;

	@Override
	public void applyMediaEffect(MediaEffect effect, EffectContext context, Integer order, String effectKey, String nodeKey) {
		// The arguments are still validated, so a null context, effect or key fails here even
		// though nothing is applied.
		MessagingUtils2.checkFourNotNull(context, effect, effectKey, nodeKey);
	}

	@Override
	public void clearEffects() {
	}

	@Override
	public void removeMediaEffect(MediaEffect effect, EffectContext context, String effectKey, String nodeKey) {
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
