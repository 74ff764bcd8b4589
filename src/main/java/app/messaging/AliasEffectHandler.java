/*
 * Maps an alias name to a target layer id in the context's aliasMap and makes the alias's
 * processor layer the source of the target layer. It also toggles the target's filter, and removal
 * reverses the mapping and source. Both paths ignore effects that are not AliasEffect instances.
 * They flush the renderer at the end even when no processor or layer was found.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class AliasEffectHandler implements MediaEffectController {
  public AliasEffectHandler() {}

  @Override
  public void applyMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final Integer num,
      final String str,
      final String str2) {
    Preconditions2.checkNotNull(channel);
    Preconditions2.requireNonNull(mediaEffect);
    if (mediaEffect instanceof AliasEffect) {
      final String str3 = ((AliasEffect) mediaEffect).alias;
      final String str4 = ((AliasEffect) mediaEffect).target;
      Preconditions2.checkNotNull(str3);
      Preconditions2.requireNonNull(str4);
      // The mapping is recorded before the processor lookup, so a later apply for the same alias
      // replaces its target even when no processor exists.
      channel.aliasMap.put(str3, str4);
      final ProcessorEntry processor = EffectContext.getProcessor(channel, str3);
      if (processor != null) {
        // The alias's own channel is detached before its processor layer becomes the target's
        // source, at the processor's position.
        channel.detachChannel(str3);
        final EffectLayer layer = channel.getChannel(str4);
        if (layer != null) {
          layer.setSource(processor.layer, processor.position);
        }
      }
      final FilterController2 filterController = channel.getFilterController(str4);
      if (filterController != null) {
        // The filter toggle runs whether or not a processor was found for the alias.
        filterController.setFilterEnabled(((AliasEffect) mediaEffect).enabled);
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
    Preconditions2.checkNotNull(channel);
    Preconditions2.requireNonNull(mediaEffect);
    if (mediaEffect instanceof AliasEffect) {
      final String str3 = ((AliasEffect) mediaEffect).alias;
      final String str4 = ((AliasEffect) mediaEffect).target;
      Preconditions2.checkNotNull(str3);
      Preconditions2.requireNonNull(str4);
      // Removal drops the mapping first. It removes, rather than detaches, the alias's channel and
      // clears the target's source at the same position. The filter enabled state set during apply
      // is left as it is.
      channel.aliasMap.remove(str3);
      final ProcessorEntry processor = EffectContext.getProcessor(channel, str3);
      if (processor != null) {
        channel.removeChannel(str3);
        final EffectLayer layer = channel.getChannel(str4);
        if (layer != null) {
          layer.setSource(null, processor.position);
        }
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
    return mediaEffect instanceof AliasEffect;
  }

  public AliasEffectHandler(int i) {}
}
