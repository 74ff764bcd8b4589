/*
 * Adds a FilterChainEffect's model to the node's filter controller under the effect key, using a
 * filter mode chosen from the effect's mode value. It then records the effect on the layer and
 * commits only if the controller reports a change. A model named "normal" is not added; the key is
 * passed to the controller's isFilterSupported instead. Removal clears the layer entry and commits
 * when that same controller call returns true.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FilterChainEffectHandler implements MediaEffectController {

	public FilterChainEffectHandler() {
	}
	
	@Override
	public void applyMediaEffect(MediaEffect effect, EffectContext context, Integer order, String effectKey, String nodeKey) {
		// flag is 1 or 0 and is reused below as a mode selector, as the chain's boolean arguments
		// and as the slot index for the model.
		int flag = AnimationFinisher.shouldFinish(context, effect, effectKey)?1:0;
		Preconditions2.checkNotNullAt(nodeKey, 3);
		if(effect instanceof FilterChainEffect) {
			ModelEffect modelEffect = (ModelEffect)effect;
			FilterController2 controller = context.getFilterController(nodeKey);
			if(controller != null) {
				EffectLayer layer = context.getLayer(nodeKey);
				if(layer != null) {
					ValueMapFilterModel model = modelEffect.model;
					// appliedModel ends up holding what was actually given to the controller,
					// either the model or a chain wrapping it, and that is what ParamBuilder
					// receives.
					ObjectRef appliedModel = DrawableFactory.newObjectRef();
					appliedModel.element = model;
					boolean changed;
					if("normal".equals(model.getFilterName())) {
						changed = controller.isFilterSupported(effectKey);
					} else {
						int mode = modelEffect.mode.intValue();
						Integer filterMode;
						// Mode mapping: 3 gives DEFAULT, 0 gives PRIMARY, a value equal to flag
						// gives SECONDARY, 2 gives TERTIARY, and anything else throws. With flag
						// 1, mode 1 gives SECONDARY; with flag 0, mode 1 matches nothing and
						// throws.
						if(mode != 3) {
							if(mode != 0) {
								if(mode != flag) {
									if(mode != 2) {
										throw CoroutineUtils.unreachableBranch();
									}

									filterMode = LazyMode.MODE_TERTIARY;
								} else {
									filterMode = LazyMode.MODE_SECONDARY;
								}
							} else {
								filterMode = LazyMode.MODE_PRIMARY;
							}
						} else {
							filterMode = LazyMode.MODE_DEFAULT;
						}

						// A chain is built only when useContentSize equals flag as a boolean. With
						// flag 1 and useContentSize true, the chain holds a fresh value map at
						// slot 0 and the model at slot 1.
						if(BooleanUtils2.isBooleanEqual(model.A02().A09.get("useContentSize"), flag != 0)) {
							FilterChain chain = new FilterChain(null, null, 7167, flag != 0);
							chain.A00(FilterModelFactory.createValueMap(flag != 0), 0);
							chain.A00(model, flag);
							appliedModel.element = chain;
							changed = controller.addFilter(chain, filterMode, null, effectKey);
						} else {
							changed = controller.addFilter(model, filterMode, null, effectKey);
						}
					}

					layer.putEffect(modelEffect, effectKey, ParamBuilder.build(appliedModel, model, 92));
					// The layer is updated either way, but the commit happens only when the
					// controller reports a change.
					if(changed) {
						EffectUpdater.commit(context);
					}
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
		FilterController2 controller = context.getFilterController(nodeKey);
		if(controller != null) {
			EffectLayer layer = context.getLayer(nodeKey);
			if(layer != null) {
				layer.clearKey(effectKey);
				// The layer entry is cleared before this call, so it is gone even when no commit
				// follows.
				if(controller.isFilterSupported(effectKey)) {
					EffectUpdater.commit(context);
				}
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
		return effect instanceof FilterChainEffect;
	}

	public FilterChainEffectHandler(int unused) {
	}
}
