/*
 * Handles media-enhance effects. When applied, it adds an external-render filter named
 * "media_enhance" to the node's filter controller under the effect key and then commits the
 * context. Removal passes that key to the controller's isFilterSupported and commits. Only
 * MediaEnhanceEffect instances are reported as supported.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.ExternalRenderFilterModel;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class MediaEnhanceEffectHandler implements MediaEffectController {

	public EffectState state;

	@Override
	public void applyMediaEffect(MediaEffect effect, EffectContext context, Integer order, String effectKey, String nodeKey) {
		MessagingUtils2.checkFourNotNull(context, effect, effectKey, nodeKey);
		// Other effect types pass the null checks and are then ignored, with no commit.
		if(effect instanceof MediaEnhanceEffect) {
			FilterController2 controller = context.getFilterController(nodeKey);
			if(controller != null) {
				// The filter is registered under effectKey, which is the same key that removal
				// later hands to the controller.
				controller.addFilter(new ExternalRenderFilterModel("media_enhance"), LazyMode.MODE_DEFAULT, null, effectKey);
				EffectUpdater.commit(context);
				this.state.overlays.get("media_enhance");
			}
		}
	}

	@Override
	public void clearEffects() {
	}

	@Override
	public void removeMediaEffect(MediaEffect effect, EffectContext context, String effectKey, String nodeKey) {
		MessagingHelpers2.requireAsymmetric(context, effectKey, nodeKey);
		FilterController2 controller = context.getFilterController(nodeKey);
		if(controller != null) {
			// The commit follows whenever the node has a controller, whatever this call returns.
			controller.isFilterSupported(effectKey);
			EffectUpdater.commit(context);
		}
	}

	@Override
	public boolean renderEffect(EffectContext context, RenderRequest request, Long timestamp, int x, int y, int width, int height, boolean flipHorizontal, boolean flipVertical) {
		return false;
	}

	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		Preconditions2.checkNotNull(effect);
		return effect instanceof MediaEnhanceEffect;
	}
}
