/*
 * Extends the base effect binder for InputEffect effects. When such an effect is enabled with a
 * positive strength, it sets the filter mode and strength on the target node params. After the
 * base binding runs, it moves extra named graph inputs into the effect's sink under each binding's
 * key, and clears them again on unbind. Other effect types pass straight to the base class.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.List;

public final class MediaEffectInputBinder extends BaseEffectBinder {
    public MediaEffectInputBinder() {
    }

    @Override
    public void applyFilterParams(EffectParams effectParams, NodeParams nodeParams, NodeParams nodeParams2) {
        if (effectParams instanceof InputEffect) {
            InputEffect inputEffect = (InputEffect) effectParams;
            if (inputEffect.enabled) {
                float strength = inputEffect.strength;
                if (strength > 0.0f) {
                    nodeParams2.settings.filter.options.mode = LazyMode.DEFAULT_MODE;
                    if (strength < 0.0f) {
                        strength = 0.0f;
                    }
                    nodeParams2.strength = strength;
                }
            }
        }
        super.applyFilterParams(effectParams, nodeParams, nodeParams2);
    }

    @Override
    public void bindInputs(MediaEffect mediaEffect, EffectGraph effectGraph, Integer index, String first, String second) {
        InputEffect inputEffect;
        NullChecks.checkNotNull(effectGraph);
        InternalHelpers.checkIndexedArg(1, mediaEffect, first, second);
        if (mediaEffect instanceof InputEffect) {
            inputEffect = (InputEffect) mediaEffect;
        } else {
            inputEffect = null;
        }
        super.bindInputs(mediaEffect, effectGraph, index, first, second);
        if (inputEffect != null && inputEffect.bindsInputs) {
            List<InputBinding> list = inputEffect.inputBindings;
            // Entries are taken from index 1 on; the graph is refreshed whenever the list holds
            // more than one binding, even if nothing was moved.
            for (InputBinding inputBinding : ListsJVMKt.fromIndex(list, 1)) {
                String key = inputBinding.key;
                if (key != null) {
                    String name = inputBinding.name;
                    NodeParams nodeParams = effectGraph.getInput(name);
                    if (nodeParams != null) {
                        effectGraph.removeInput(name);
                        inputEffect.sink.setInput(nodeParams.getValue(), key);
                    }
                }
            }
            if (list.size() > 1) {
                GraphUpdater.update(effectGraph);
            }
        }
    }

    @Override
    public void unbindInputs(MediaEffect mediaEffect, EffectGraph effectGraph, String first, String second) {
        InputEffect inputEffect;
        NullChecks.checkNotNull(effectGraph);
        InternalHelpers.checkIndexedArg(1, mediaEffect, first, second);
        if (mediaEffect instanceof InputEffect) {
            inputEffect = (InputEffect) mediaEffect;
        } else {
            inputEffect = null;
        }
        super.unbindInputs(mediaEffect, effectGraph, first, second);
        if (inputEffect != null && inputEffect.bindsInputs) {
            List<InputBinding> list = inputEffect.inputBindings;
            for (InputBinding inputBinding : ListsJVMKt.fromIndex(list, 1)) {
                String key = inputBinding.key;
                if (key != null) {
                    inputEffect.sink.setInput(null, key);
                }
                effectGraph.removeNode(inputBinding.name);
            }
            if (list.size() > 1) {
                GraphUpdater.update(effectGraph);
            }
        }
    }

    public MediaEffectInputBinder(int i) {
    }
}
