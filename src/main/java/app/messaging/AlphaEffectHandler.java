/*
 * Applies an alpha effect to a node. It switches the node's value-map filter model on or off and,
 * for a static alpha, writes alpha_multiplier. It then records the effect on the node's layer and
 * commits. Removal disables the model, clears the effect key and commits.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class AlphaEffectHandler implements MediaEffectController {
	public AlphaEffectHandler() {
	}

	@Override
	public void applyMediaEffect(MediaEffect effect, EffectContext context, Integer order, String effectKey, String nodeKey) {
		MessagingUtils2.checkFourNotNull(context, effect, effectKey, nodeKey);
		if(effect instanceof AlphaEffect) {
			AlphaEffect alphaEffect = (AlphaEffect)effect;
			EffectNode node = context.getNode(nodeKey);
			// Both the node and its layer must exist; otherwise nothing changes and no commit
			// happens.
			if(node != null) {
				EffectLayer layer = context.getLayer(nodeKey);
				if(layer != null) {
					// Enabled when animated or when the static alpha is below fully opaque
					boolean enabled;
					// The filter is disabled only when A01 is empty and alpha is at least 1.0. For
					// example, empty A01 with alpha 1.0 disables it, alpha 0.5 enables it, and a
					// non-empty A01 enables it at any alpha.
					if(((MediaEffect)alphaEffect).A01.isEmpty() && !(alphaEffect.alpha < 1.0F)) {
						enabled = false;
					} else {
						enabled = true;
					}

					LazyValue4 modelHolder = node.filterState.modelHolder;
					((ValueMapFilterModel)modelHolder.getValue()).setEnabled(enabled);
					// The multiplier is written only when A01 is empty; otherwise the model keeps
					// its current alpha_multiplier.
					if(((MediaEffect)alphaEffect).A01.isEmpty()) {
						float alpha = MathUtils.convertAlpha(alphaEffect.alpha);
						((ValueMapFilterModel)modelHolder.getValue()).A07("alpha_multiplier", MathUtils.convertAlpha(alpha));
					}

					layer.putEffect(alphaEffect, effectKey, ConfigLookup.lookup(node, 18));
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
		InternalHelpers.checkIndexedArg(0, context, effectKey, nodeKey);
		EffectNode node = context.getNode(nodeKey);
		if(node != null) {
			EffectLayer layer = context.getLayer(nodeKey);
			if(layer != null) {
				((ValueMapFilterModel)node.filterState.modelHolder.getValue()).setEnabled(false);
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
		return effect instanceof AlphaEffect;
	}

	public AlphaEffectHandler(int unused) {
	}
}
