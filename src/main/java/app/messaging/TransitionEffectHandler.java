/*
 * Builds a transition between two layers. It detaches both and records a TransitionStep with the
 * effect's model and time span in the from-layer's binding under a shared static key. It then
 * inserts a new layer, fed by the from-layer and the to-layer, into the from-layer's processor
 * node. Extra inputs listed on the effect are detached and handed to the model by input key. A
 * missing id, binding or layer ends apply without a flush, while a missing span still flushes;
 * removal drops the binding entry, removes the from, to and input channels, and clears the model's
 * keyed inputs.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.AbstractCollection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TransitionEffectHandler implements MediaEffectController {
  /**
   * One key is shared by every transition, so apply and removal address the same binding entry of
   * a layer.
   */
  public static final TransitionKey transitionKey;

  static {
    transitionKey = new TransitionKey(0);
  }

  public TransitionEffectHandler() {}

  @Override
  public void applyMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final Integer num,
      final String str,
      final String str2) {
    Preconditions2.checkNotNull(channel);
    InternalHelpers.checkIndexedArg(1, mediaEffect, str, str2);
    if (mediaEffect instanceof TransitionEffect) {
      final TransitionEffect transitionEffect = (TransitionEffect) mediaEffect;
      final String fromLayerId = transitionEffect.fromLayerId;
      if (fromLayerId != null) {
        final String toLayerId = transitionEffect.toLayerId;
        if (toLayerId != null) {
          final EffectBinding binding = channel.getBinding(fromLayerId);
          if (binding != null) {
            final EffectLayer channel2 = channel.getChannel(fromLayerId);
            if (channel2 != null) {
              final EffectLayer channel3 = channel.getChannel(toLayerId);
              if (channel3 != null) {
                final TimeSpan span = transitionEffect.span;
                if (span != null) {
                  // Both channels are detached before the transition layer takes them as its
                  // inputs.
                  channel.detachChannel(fromLayerId);
                  channel.detachChannel(toLayerId);
                  final TransitionSpec transitionSpec = new TransitionSpec();
                  final ValueMapFilterModel model = ((ModelEffectBase) transitionEffect).model;
                  final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                  // Start and end are read in milliseconds. The progress scale is duration / range
                  // / 1000, so a span from 500 to 2500 ms gives duration 2000, range 1 and scale
                  // 2.0.
                  final long startIn = span.startIn(milliseconds);
                  final long endIn = span.endIn(milliseconds);
                  final TransitionKey transitionKey = TransitionEffectHandler.transitionKey;
                  final AbstractCollection steps = transitionSpec.steps;
                  final TransitionStep transitionStep = new TransitionStep();
                  transitionStep.model = model;
                  transitionStep.startMs = startIn;
                  transitionStep.endMs = endIn;
                  final float duration = (float)(endIn - startIn);
                  transitionStep.duration = duration;
                  final float range = 1.0f - 0.0f;
                  transitionStep.range = range;
                  // Range is always 1 here, so validity rests on the span. A zero or negative
                  // duration marks the step invalid and sets its progress scale to 0.
                  final boolean valid = range > 0.0f && duration > 0.0f;
                  transitionStep.valid = valid;
                  transitionStep.progressScale = (valid ? (duration / range / 1000.0f) : 0.0f);
                  steps.add(transitionStep);
                  binding.layers.put(transitionKey, transitionSpec);
                  final EffectLayer transitionLayer = new EffectLayer(true);
                  transitionLayer.firstInput = new SourceRef(null, channel2, null);
                  final ValueMapFilterModel model2 = ((ModelEffectBase) transitionEffect).model;
                  String s;
                  // The second input's name depends on the model: an igluscript_graph filter takes
                  // it as transition, and any other filter as second_input.
                  if ("igluscript_graph".equals(model2.getFilterName())) {
                    s = "transition";
                  }
                  else {
                    s = "second_input";
                  }
                  transitionLayer.secondInput = new SourceRef(model2, channel3, s);
                  // Inputs without a key, or whose layer is missing, are skipped. Each remaining
                  // layer is detached, and its output is passed to the model under its key.
                  for (final TransitionInput transitionInput : (List<TransitionInput>)transitionEffect.inputs) {
                    final String inputKey = transitionInput.inputKey;
                    if (inputKey != null) {
                      final String layerId = transitionInput.layerId;
                      final EffectLayer channel4 = channel.getChannel(layerId);
                      if (channel4 == null) {
                        continue;
                      }
                      channel.detachChannel(layerId);
                      ((ModelEffectBase) transitionEffect).model.A05(channel4.getOutput(), inputKey);
                    }
                  }
                  final ProcessorEntry processor = EffectContext.getProcessor(channel, fromLayerId);
                  // The transition layer goes into the node of the from-layer's processor, at that
                  // processor's position, and becomes its active layer. With no processor, the
                  // spec stays in the binding but no layer is inserted.
                  if (processor != null) {
                    EffectContext.findNodeById(channel, processor.nodeId).insertLayer(transitionLayer, processor.position);
                    processor.activeLayer = transitionLayer;
                  }
                }
                EffectRenderer.flush(channel);
              }
            }
          }
        }
      }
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
    Preconditions2.checkNotNull(channel);
    Preconditions2.requireNonNull(mediaEffect);
    if (mediaEffect instanceof TransitionEffect) {
      final TransitionEffect transitionEffect = (TransitionEffect) mediaEffect;
      final String fromLayerId = transitionEffect.fromLayerId;
      if (fromLayerId != null) {
        final String toLayerId = transitionEffect.toLayerId;
        if (toLayerId != null) {
          final EffectBinding binding = channel.getBinding(fromLayerId);
          // The binding entry is removed only when the from-layer and its binding both exist, but
          // both channels are removed regardless.
          if (channel.getChannel(fromLayerId) != null && binding != null) {
            binding.layers.remove(TransitionEffectHandler.transitionKey);
          }
          channel.removeChannel(fromLayerId);
          channel.removeChannel(toLayerId);
          // Unlike apply, removal removes every input's channel, including inputs without a key.
          // Keyed inputs are cleared on the model by passing null.
          for (final TransitionInput transitionInput : (List<TransitionInput>)transitionEffect.inputs) {
            final String inputKey = transitionInput.inputKey;
            if (inputKey != null) {
              ((ModelEffectBase) transitionEffect).model.A05(null, inputKey);
            }
            channel.removeChannel(transitionInput.layerId);
          }
          EffectRenderer.flush(channel);
        }
      }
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
    return mediaEffect instanceof TransitionEffect;
  }

  public TransitionEffectHandler(int i) {}
}
