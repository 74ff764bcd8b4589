/*
 * Installs a TextEffect's ValueMapFilterModel as a filter on the filter controller of layer str2
 * under key str. It also records a FilterSet in the layer's binding, or removes both when the
 * model is null. Before adding, it removes a filter keyed by the text_effect_ suffix of str; in
 * single mode it also removes the matching text and animation filters. Removal takes out the
 * binding entry and the filter for str. Every handled path flushes the renderer, except a model
 * with no filter controller.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.ArrayList;

public final class TextEffectHandler implements MediaEffectController {
  /**
   * Built once in the constructor from IndexedProvider2.create(113). Apply calls getValue on it
   * and discards the result.
   */
  public LazyValue4 textTemplate;

  public TextEffectHandler() {
    this.textTemplate = LazyValues.create(IndexedProvider2.create(113));
  }

  @Override
  public void applyMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final Integer num,
      final String str,
      final String str2) {
    MessagingUtils2.checkFourNotNull(channel, mediaEffect, str, str2);
    if (mediaEffect instanceof TextEffect) {
      final FilterController2 filterController = channel.getFilterController(str2);
      final EffectBinding binding = channel.getBinding(str2);
      final ValueMapFilterModel model = ((TextEffect) mediaEffect).model;
      // A null model means clear: the binding entry and filter under str are dropped, even if only
      // one of them exists.
      if (model == null) {
        if (binding != null) {
          binding.layers.remove(str);
        }
        if (filterController != null) {
          filterController.removeFilter(str);
        }
      }
      else {
        if (filterController == null) {
          // With a model but no filter controller, the method returns before the flush.
          return;
        }
        this.textTemplate.getValue();
        final TextMode mode = ((TextEffect) mediaEffect).mode;
        String prefix = "text_effect_";
        // When keySuffix returns null for str, no earlier filter is removed before the new one is
        // added.
        final String suffix = KeyHelpers.keySuffix("text_effect_", str);
        if (suffix != null) {
          // Single-mode text also owns text and animation filters
          if (mode == TextMode.SINGLE) {
            filterController.removeFilter(StringConcat.join("text_effect_text_", suffix));
            filterController.removeFilter(StringConcat.join("text_effect_animation_", suffix));
            // Switching the prefix makes the final removal target the gradient filter. Single mode
            // therefore clears three filters, and other modes clear one.
            prefix = "text_effect_gradient_";
          }
          filterController.removeFilter(StringConcat.join(prefix, suffix));
        }
        final ConfigLookup lookup = ConfigLookup.lookup(filterController, 17);
        final ArrayList asList = IterationGuard.asList(new ValueMapFilterModel[] { model });
        final FilterGraph filterGraph = new FilterGraph();
        filterGraph.filters = asList;
        filterGraph.config = lookup;
        final FcxHolder holder = channel.fcxHolder;
        Preconditions2.checkNotNull(filterGraph);
        Preconditions2.requireNonNull(holder);
        final ProcessorSpec spec = new ProcessorSpec();
        spec.graph = filterGraph;
        spec.holder = holder;
        spec.attributes = CollectionFactory.newHashMap();
        final FilterControllerWrapper wrapper = new FilterControllerWrapper(filterController);
        // The FilterSet wraps the controller and lists only this model. It is stored in the
        // binding under str, the same key that removal and the null-model path take out.
        final FilterSet filterSet = new FilterSet(0);
        filterSet.wrapper = wrapper;
        final ArrayList filters = filterSet.filters = CollectionFactory.newArrayList();
        filters.add(model);
        if (binding != null) {
          binding.layers.put(str, filterSet);
        }
        // The filter is added after the binding entry, at the mode's sourceFilterPosition, under
        // key str.
        filterController.addFilter(model, LazyMode.FIRST, mode.sourceFilterPosition, str);
      }
      EffectRenderer.flush(channel);
    }
  }

  @Override
  public void clearEffects() {}

  @Override
  public void removeMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final String str,
      final String str2) {
    MessagingUtils2.checkFourNotNull(channel, mediaEffect, str, str2);
    if (mediaEffect instanceof TextEffect) {
      final FilterController2 filterController = channel.getFilterController(str2);
      final EffectBinding binding = channel.getBinding(str2);
      if (binding != null) {
        binding.layers.remove(str);
      }
      if (filterController != null) {
        filterController.removeFilter(str);
      }
      EffectRenderer.flush(channel);
    }
  }

  @Override
  public boolean renderEffect(
      EffectContext channel,
      EffectPipeline graphProcessor1,
      Long l,
      int i,
      int i2,
      int i3,
      int i4,
      boolean z,
      boolean z2) {
    return false;
  }

  @Override
  public boolean isEffectSupported(final MediaEffect mediaEffect) {
    Preconditions2.checkNotNull(mediaEffect);
    return mediaEffect instanceof TextEffect;
  }

  public TextEffectHandler(int i) {}
}
