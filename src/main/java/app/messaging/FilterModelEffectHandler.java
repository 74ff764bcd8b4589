/*
 * Makes a FilterModelEffect's model the node's current filter model, records the effect on the
 * node's layer and commits. Removal clears the current model and the layer entry and commits. Both
 * paths need the node and its layer and do nothing otherwise.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class FilterModelEffectHandler implements MediaEffectController {
	public FilterModelEffectHandler() {
	}

	@Override
	public void applyMediaEffect(MediaEffect effect, EffectContext context, Integer order, String effectKey, String nodeKey) {
		MessagingUtils2.checkFourNotNull(context, effect, effectKey, nodeKey);
		if(effect instanceof FilterModelEffect) {
			ModelEffect modelEffect = (ModelEffect)effect;
			EffectNode node = context.getNode(nodeKey);
			if(node != null) {
				EffectLayer layer = context.getLayer(nodeKey);
				if(layer != null) {
					ValueMapFilterModel model = modelEffect.model;
					// A node holds one current model, so a second effect replaces the first.
					node.filterState.currentModel = model;
					layer.putEffect(modelEffect, effectKey, ConfigLookup.lookup(modelEffect, 19));
					EffectUpdater.commit(context);
				}
			}
		}
	}

	@Override
	public void clearEffects() {
	}

	@Override
	public void removeMediaEffect(MediaEffect effect, EffectContext context, String effectKey, String nodeKey) {
		MessagingHelpers2.requireAsymmetric(context, effectKey, nodeKey);
		EffectNode node = context.getNode(nodeKey);
		if(node != null) {
			EffectLayer layer = context.getLayer(nodeKey);
			if(layer != null) {
				// This clears the model whichever effect key is being removed, even if another
				// effect set it later.
				node.filterState.currentModel = null;
				layer.clearKey(effectKey);
				EffectUpdater.commit(context);
			}
		}
	}

	@Override
	public boolean renderEffect(EffectContext context, RenderRequest request, Long timestamp, int x, int y, int width, int height, boolean flipHorizontal, boolean flipVertical) {
		return false;
	}

	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		Preconditions2.checkNotNull(effect);
		return effect instanceof FilterModelEffect;
	}

	public FilterModelEffectHandler(int unused) {
	}
}
