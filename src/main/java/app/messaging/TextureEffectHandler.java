/*
 * Base for handlers that feed a texture from a mask node into another node's filter.
 * applyMediaEffect looks up the effect's node and its mask node and records the effect on the
 * node's layer. It then binds the effect's filter model to the mask node under the input key from
 * resolveMaskKey, either directly or, when the model's params set useContentSize, inside filter
 * chains that clamp to the border. When either node is missing, and on removal, the mask node is
 * deactivated, dropped from the context and its binding cleared; every change ends in a commit.
 * Which effects a subclass accepts depends on its runtime type in isEffectSupported.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public abstract class TextureEffectHandler implements MediaEffectController {
	
	/**
	 * Picks the texture input name. MediaEffectInputBinder instances use the effect's own texture
	 * key and fall back to a per-filter default; every other handler uses "mask". A
	 * "video_overlay" filter with no key of its own resolves to "videoTexture", and any other
	 * filter with no key throws IllegalArgumentException.
	 */
	private String resolveMaskKey(TextureEffect effect) {
		String key;
		if(this instanceof MediaEffectInputBinder) {
			key = null;
			if(effect instanceof TextureInputEffect) {
				key = ((TextureInputEffect)effect).getTextureKey();
			}

			// This cast requires every effect reaching this point to be a ModelEffect; any other
			// type throws ClassCastException.
			String filterName = ((ModelEffect)effect).model.getFilterName();
			String defaultKey;
			if("video_ethereal".equals(filterName)) {
				defaultKey = "lensDirt";
			} else if("video_overlay".equals(filterName)) {
				defaultKey = "videoTexture";
			} else {
				defaultKey = null;
			}

			// An explicit texture key wins over the filter's default one
			if(key == null) {
				key = defaultKey;
				if(defaultKey == null) {
					throw Strings2.newIllegalArgument("No texture input key for filter: ", filterName);
				}
			}
		} else {
			key = "mask";
		}

		return key;
	}

	public void attachFilterChain(TextureEffect effect, EffectNode node, EffectNode maskNode) {
		ValueMapFilterModel model = ((ModelEffect)effect).model;
		// Two-stage chain: slot 0 holds a value map with clamp_to_border set, and slot 1 holds the
		// effect's own model.
		FilterChain chain = new FilterChain(null, null, 7167, true);
		ValueMapFilterModel clampModel = FilterModelFactory.createValueMap(true);
		Boolean clampToBorder = true;
		clampModel.A06("clamp_to_border", clampToBorder);
		chain.A00(clampModel, 0);
		chain.A00(model, 1);
		String inputKey = this.resolveMaskKey(effect);
		FilterBinding binding = new FilterBinding(chain, maskNode, inputKey);
		// A second chain holding only a clamp model is added to the mask node under "source" in
		// primary mode, so the source texture is clamped too.
		FilterChain sourceChain = new FilterChain(null, null, 7167, true);
		ValueMapFilterModel sourceClampModel = FilterModelFactory.createValueMap(true);
		sourceClampModel.A06("clamp_to_border", clampToBorder);
		sourceChain.A00(sourceClampModel, 0);
		EffectNode target = binding.target;
		if(target != null) {
			target.addFilter(sourceChain, LazyMode.MODE_PRIMARY, null, "source");
		}

		node.binding = binding;
		if(target != null) {
			// The mask node takes the node's transform, so the texture lines up with the content
			// it feeds.
			target.transform = node.transform;
		}

	}

	@Override
	public void applyMediaEffect(MediaEffect effect, EffectContext context, Integer order, String effectKey, String nodeKey) {
		MessagingUtils2.checkFourNotNull(context, effect, effectKey, nodeKey);
		// Unsupported or non-texture effects skip everything, including the commit.
		if(effect instanceof TextureEffect && this.isEffectSupported(effect)) {
			TextureEffect textureEffect = (TextureEffect)effect;
			String maskKey = textureEffect.maskKey;
			boolean exclusive = false;
			// The mask key must be present; it is checked before either node lookup.
			Preconditions2.checkNotNullKey(maskKey);
			EffectNode node = context.getNode(nodeKey);
			EffectNode maskNode = context.getNode(maskKey);
			if(node != null && maskNode != null) {
				// The mask node is retained here and dropped in the teardown paths, so each
				// successful apply is paired with a later drop.
				context.retainNode(maskKey);
				if(this instanceof ExclusiveTextureHandler) {
					exclusive = true;
				}

				// Only ExclusiveTextureHandler subclasses mark the mask node active; other
				// handlers bind it but leave it inactive.
				maskNode.active = exclusive;
				EffectLayer layer = context.getLayer(nodeKey);
				if(layer != null) {
					// The old entry is cleared first, so reapplying the same key replaces the
					// effect instead of adding a second one.
					layer.clearKey(effectKey);
					layer.putEffect(textureEffect, effectKey, ConfigLookup.lookup(textureEffect, 16));
				}

				// Only a useContentSize param equal to true takes the chained, clamped path; a
				// missing or false value binds the model directly.
				if(MessagingUtils2.isTrueEquals(((ModelEffect)textureEffect).model.A02().A09.get("useContentSize"))) {
					this.attachFilterChain(textureEffect, node, maskNode);
				} else {
					String inputKey = this.resolveMaskKey(textureEffect);
					ValueMapFilterModel model = ((ModelEffect)textureEffect).model;
					FilterBinding binding = new FilterBinding(model, maskNode, inputKey);
					node.binding = binding;
					EffectNode target = binding.target;
					if(target != null) {
						target.transform = node.transform;
					}
				}
			} else {
				// With either node missing, this does the same teardown as removal, so a
				// half-resolved effect leaves no binding behind.
				if(maskNode != null) {
					maskNode.active = false;
				}

				context.dropNode(maskKey);
				if(node != null) {
					node.binding = null;
				}
			}

			EffectUpdater.commit(context);
		}
	}

	@Override
	public void clearEffects() {
	}

	@Override
	public void removeMediaEffect(MediaEffect effect, EffectContext context, String effectKey, String nodeKey) {
		MessagingUtils2.checkFourNotNull(context, effect, effectKey, nodeKey);
		if(effect instanceof TextureEffect && this.isEffectSupported(effect)) {
			String maskKey = ((TextureEffect)effect).maskKey;
			Preconditions2.checkNotNullKey(maskKey);
			EffectNode node = context.getNode(nodeKey);
			EffectNode maskNode = context.getNode(maskKey);
			if(maskNode != null) {
				maskNode.active = false;
			}

			context.dropNode(maskKey);
			if(node != null) {
				node.binding = null;
			}

			EffectUpdater.commit(context);
		}
	}

	@Override
	public boolean renderEffect(EffectContext context, RenderRequest request, Long timestamp, int x, int y, int width, int height, boolean flipHorizontal, boolean flipVertical) {
		return false;
	}

	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		// The order of these checks matters: a ContentTextureHandler is tested first, so it
		// accepts only ContentEffect even if it is also an input binder.
		if(this instanceof ContentTextureHandler) {
			Preconditions2.checkNotNull(effect);
			return effect instanceof ContentEffect;
		}

		if(this instanceof MediaEffectInputBinder) {
			Preconditions2.checkNotNull(effect);
			return effect instanceof TextureInputEffect;
		}

		Preconditions2.checkNotNull(effect);
		return effect instanceof DefaultTextureEffect;
	}
}
