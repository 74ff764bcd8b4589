/*
 * Inserts or removes an output scaling stage in the render pipeline, depending on whether the
 * current size differs from the target size. When the sizes differ, it creates an
 * OutputScaleSource once and attaches it to the pipeline. It then registers a processor whose
 * layer reads that source and puts the layer in the renderer's slot map. Later renders with
 * changed dimensions only update the source. When the sizes match and b is set, it unwinds that
 * setup; the fields carry this state between render calls.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class OutputScaleHandler implements MediaEffectController {
  public OutputScaleSource scaleSource;
  /**
   * lastWidth, lastHeight and lastFlag are written only by the update branch. They start at 0 and
   * false and are not set when the stage is built, so the first later render with an active stage
   * pushes the same size again.
   */
  public int lastHeight;
  public int lastWidth;
  public boolean lastFlag;
  /**
   * Set from enabledFor when the stage is built. While enabledFor is false it stays false, and
   * each differing render repeats the build steps, reusing the existing source.
   */
  public boolean scaleActive;

  public OutputScaleHandler() {}

  @Override
  public void applyMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final Integer num,
      final String str,
      final String str2) {}

  @Override
  public void clearEffects() {}

  @Override
  public void removeMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final String str,
      final String str2) {}

  @Override
  public boolean renderEffect(
          final EffectContext channel,
          final EffectPipeline graphProcessor1,
          Long l,
          final int n,
          final int n2,
          final int n3,
          final int n4,
          final boolean z,
          final boolean b) {
    final boolean enabledFor = RuntimeHelpers.isEnabledFor(channel, graphProcessor1);
    // Teardown needs width and height equal to the target and b true. For example, 1080×1920
    // against 1080×1920 with b true tears down, while the same sizes with b false take the build
    // branch.
    if (n == n3 && n2 == n4 && b) {
      // Output matches the target size: tear down the scaling processor
      if (this.scaleActive) {
        this.scaleActive = false;
        channel.renderer.pendingOutput = null;
        final ProcessorEntry processor = (ProcessorEntry) channel.processors.get("output_scale_processor");
        if (processor != null) {
          processor.layer = null;
          final EffectBinding binding = processor.binding;
          channel.bindingCallback.unregister(binding);
          final OutputSink sink = processor.sink;
          channel.sinkCallback.unregister(sink);
          binding.layers.clear();
          sink.release();
          sink.pending.clear();
          final Integer mode = processor.mode;
          Number slotMode = LazyMode.FIRST;
          // Any processor mode other than LazyMode.FIRST is treated as LAST for the slot
          // computation.
          if (mode != slotMode) {
            slotMode = LazyMode.LAST;
          }
          final EffectRenderer renderer = channel.renderer;
          int position = processor.position;
          if (position < 0) {
            position = 0;
          }
          // A non-zero slot mode gives slot position + 2000, matching the slot used at build time.
          // Position 3 gives slot 2003, and a negative position counts as 0, giving 2000.
          final int slot = slotMode.intValue() != 0 ? position + 2000 : position;
          renderer.slotMap.remove(slot);
        }
        graphProcessor1.attachSource(null, "output_scale_processor_source");
        // A teardown when scaleActive is already false skips this block and returns false.
        return enabledFor;
      }
    }
    else {
      if (!this.scaleActive) {
        this.scaleActive = enabledFor;
        OutputScaleSource scaleSource = this.scaleSource;
        if (scaleSource == null) {
          scaleSource = new OutputScaleSource();
          // The source is created and attached only once and is reused by later builds. Both axes
          // always get the current width, height and z.
          graphProcessor1.attachSource(scaleSource, "output_scale_processor_source");
          this.scaleSource = scaleSource;
        }
        scaleSource.horizontal.update(n, n2, z);
        scaleSource.vertical.update(n, n2, z);
        channel.renderer.pendingOutput = new SourceRef(null, null, "output_scale_processor_source");
        final Integer lastMode = LazyMode.LAST;
        final EffectLayer effectLayer = new EffectLayer(false);
        effectLayer.firstInput = new SourceRef(null, null, "output_scale_processor_source");
        ProcessorEntry value = (ProcessorEntry) channel.processors.get("output_scale_processor");
        if (value != null) {
          value.layer = effectLayer;
        }
        else {
          // An existing processor entry keeps its binding and sink and just gets the new layer.
          // Otherwise one is created with LAST mode and the value 1000.
          value = EffectContext.createProcessor(channel, effectLayer, lastMode, "output_scale_processor", 1000);
        }
        channel.bindingCallback.register(value.binding);
        channel.sinkCallback.register(value.sink);
        channel.processors.put(value.name, value);
        final EffectRenderer renderer = channel.renderer;
        int n5 = value.position;
        final int slot = (n5 < 0 ? 0 : n5) + 2000;
        renderer.slotMap.put(slot, effectLayer);
        // The layer is placed in the slot map at position + 2000 but left disabled.
        effectLayer.setEnabled(false);
        return enabledFor;
      }
      // Only a change in width, height or z pushes an update, so repeated renders at the same size
      // do no work. This branch always returns false.
      if (this.lastWidth != n || this.lastHeight != n2 || this.lastFlag != z) {
        this.lastWidth = n;
        this.lastHeight = n2;
        this.lastFlag = z;
        final OutputScaleSource scaleSource2 = this.scaleSource;
        if (scaleSource2 != null) {
          scaleSource2.horizontal.update(n, n2, z);
          scaleSource2.vertical.update(n, n2, z);
        }
      }
    }
    return false;
  }

  @Override
  public boolean isEffectSupported(final MediaEffect mediaEffect) {
    return false;
  }

  public OutputScaleHandler(int i) {}
}
