/*
 * Turns a MaskShapeEffect into the node's mask filter model. The shape name is matched
 * case-insensitively against the names of the candidate shape types. On a match, the node's
 * existing mask model is updated in place, or a new "mask" value-map model is built with size,
 * center, rotation, corner, feather, inversion and border parameters and recorded on the layer.
 * With no match, the node's mask is cleared. The context is committed either way, and removal
 * clears the key and the mask model before committing.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MaskShapeEffectHandler implements MediaEffectController {

    public MaskShapeEffectHandler() {
    }

    @Override
    public void applyMediaEffect(MediaEffect effect, EffectContext context, Integer order, String effectKey, String nodeKey) {
        // ready is 1 or 0; it is passed into every size and center array and, on a new model, sets
        // is_blend_enabled.
        int ready = BooleanUtils2.check(context, effect)?1:0;
        Preconditions2.checkNotNullAt(effectKey, 2);
        Preconditions2.checkNotNullArg(nodeKey);
        if(effect instanceof MaskShapeEffect) {
            MaskShapeEffect maskEffect = (MaskShapeEffect)effect;
            EffectNode node = context.getNode(nodeKey);
            if(node != null) {
                EffectLayer layer = context.getLayer(nodeKey);
                if(layer != null) {
                    // The previous entry under this key is cleared before matching, so even an
                    // unmatched shape leaves no stale layer entry.
                    layer.clearKey(effectKey);
                    String shapeName = maskEffect.shapeName;
                    // Candidates are tried in order until one name matches. The switch names types
                    // 1 to 4, and any other value is "rectangle", so "Ellipse" matches type 1
                    // because the comparison ignores case.
                    Integer[] shapeTypes = LazyMode.integerRange(5);
                    int length = shapeTypes.length;
                    int index = 0;
                    while(true) {
                        if(index >= length) {
                            // No shape type matches the effect's shape name
                            node.maskModel = null;
                            break;
                        }

                        Number shapeType = shapeTypes[index];
                        String typeName;
                        switch(shapeType.intValue()) {
                            case 1:
                                typeName = "ellipse";
                                break;
                            case 2:
                                typeName = "split";
                                break;
                            case 3:
                                typeName = "shutter";
                                break;
                            case 4:
                                typeName = "unknown";
                                break;
                            default:
                                typeName = "rectangle";
                                break;
                        }

                        if(!typeName.equalsIgnoreCase(shapeName)) {
                            index++;
                            continue;
                        }

                        ObjectRef maskModel = DrawableFactory.newObjectRef();
                        ValueMapFilterModel current = node.maskModel;
                        maskModel.element = current;
                        // A new model is built only when the node has none; later applies reuse
                        // it.
                        if(current == null) {
                            float[] size = MontageUtils.newSparseFloatArray(maskEffect.sizeWidth, maskEffect.sizeHeight, 2, ready);
                            float[] center = MontageUtils.newSparseFloatArray(maskEffect.centerX, maskEffect.centerY, 2, ready);
                            float rotation = maskEffect.rotationDegrees;
                            float cornerRadius = maskEffect.cornerRadius;
                            float featherAlpha = maskEffect.featherAlpha;
                            boolean inverted = maskEffect.inverted;
                            // The new model is enabled for every shape type except the one
                            // identical to LazyMode.MODE_TERTIARY.
                            boolean enabled = shapeType != LazyMode.MODE_TERTIARY;
                            float borderWidth = maskEffect.borderWidth;
                            float[] borderColor = ColorFloatUtil.colorToFloatArray(maskEffect.borderColor);
                            // The new model is created under the name "mask"; every parameter
                            // below is written onto it before it is stored.
                            ValueMapFilterModel created = ValueMapFilterModel.A00(null, null, "mask", 118, enabled);
                            created.A08("shapeType", ViewHelpers3.toIntegerValue(shapeType));
                            created.A09("shapeSize", size);
                            created.A09("center", center);
                            AnimationHelper.setFloatParam(created, "rotationDegrees", rotation);
                            AnimationHelper.setFloatParam(created, "cornerRadius", cornerRadius);
                            AnimationHelper.setFloatParam(created, "featherAlpha", featherAlpha);
                            created.A06("inverted", inverted);
                            // premultiplyAlpha, blending, border width and border color are set
                            // only here, at creation, and are not refreshed by later updates.
                            AnimationHelper.setFloatParam(created, "premultiplyAlpha", 1.0F);
                            created.A06("is_blend_enabled", ready != 0);
                            AnimationHelper.setFloatParam(created, "borderWidth", borderWidth);
                            created.A09("borderColor", borderColor);
                            maskModel.element = created;
                        } else {
                            // Updating an existing model refreshes the shape type, size, center,
                            // rotation, corner radius, feather and inversion, but leaves the
                            // border and blend values as first built.
                            current.setEnabled(BooleanUtils2.isSameInteger(shapeType, LazyMode.MODE_TERTIARY));
                            current.A08("shapeType", ViewHelpers3.toIntegerValue(shapeType));
                            ((ValueMapFilterModel)maskModel.element).A09("shapeSize", MontageUtils.newSparseFloatArray(maskEffect.sizeWidth, maskEffect.sizeHeight, 2, ready));
                            ((ValueMapFilterModel)maskModel.element).A09("center", MontageUtils.newSparseFloatArray(maskEffect.centerX, maskEffect.centerY, 2, ready));
                            ((ValueMapFilterModel)maskModel.element).A07("rotationDegrees", maskEffect.rotationDegrees);
                            ((ValueMapFilterModel)maskModel.element).A07("cornerRadius", maskEffect.cornerRadius);
                            ((ValueMapFilterModel)maskModel.element).A07("featherAlpha", maskEffect.featherAlpha);
                            ((ValueMapFilterModel)maskModel.element).A06("inverted", maskEffect.inverted);
                        }

                        // The holder is passed, so the lookup sees whichever model, reused or new,
                        // is now in it.
                        layer.putEffect(maskEffect, effectKey, ConfigLookup.lookup(maskModel, 21));
                        node.maskModel = (ValueMapFilterModel)maskModel.element;
                        break;
                    }

                    // The commit runs on both the matched and the unmatched path.
                    EffectUpdater.commit(context);
                    return;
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
                layer.clearKey(effectKey);
                // The whole mask model is dropped, so the next apply builds a fresh one with its
                // creation-only parameters.
                node.maskModel = null;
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
        return effect instanceof MaskShapeEffect;
    }

    public MaskShapeEffectHandler(int unused) {
    }
}
