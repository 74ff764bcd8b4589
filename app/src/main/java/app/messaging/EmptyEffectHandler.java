/*
 * Supports no effect and changes nothing. Apply rejects any null argument, removal checks only the
 * context and node key, and renderEffect always returns false.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class EmptyEffectHandler implements MediaEffectController {

	public EmptyEffectHandler() {
	}

	@Override
	public void applyMediaEffect(MediaEffect effect, EffectContext context, Integer order, String effectKey, String nodeKey) {
		MessagingUtils2.checkFourNotNull(context, effect, effectKey, nodeKey);
	}

	@Override
	public void clearEffects() {
	}

	@Override
	public void removeMediaEffect(MediaEffect effect, EffectContext context, String effectKey, String nodeKey) {
		Preconditions2.checkNotNull(context);
		// The effect and effect key are not checked here, so removal accepts them as null.
		Preconditions2.checkNotNullArg(nodeKey);
	}

	@Override
	public boolean renderEffect(EffectContext context, RenderParams request, Long timestamp, int x, int y, int width, int height, boolean flipHorizontal, boolean flipVertical) {
		return false;
	}

	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		return false;
	}

	public EmptyEffectHandler(int unused) {
	}
}
