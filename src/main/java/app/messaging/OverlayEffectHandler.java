/*
 * Binds an OverlayEffect to the binding of layer str2 under key str, unbinds it on removal, and
 * flushes the renderer after each change. Applying needs both a layer and a binding under str2.
 * The layer itself is never changed; it only feeds ConfigLookup.lookup. Removal checks only the
 * binding and does not look at the effect's type or at the layer.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class OverlayEffectHandler implements MediaEffectController {
  public OverlayEffectHandler() {}

  @Override
  public void applyMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final Integer num,
      final String str,
      final String str2) {
    MessagingUtils2.checkFourNotNull(channel, mediaEffect, str, str2);
    if (mediaEffect instanceof OverlayEffect) {
      final EffectLayer layer = channel.getChannel(str2);
      if (layer != null) {
        final EffectBinding binding = channel.getBinding(str2);
        if (binding != null) {
          // The layer is required here because the config handed to attach is read from it.
          binding.attach(mediaEffect, str, ConfigLookup.lookup(layer, 23));
          EffectRenderer.flush(channel);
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
    // The mere absence of a layer for str2 does not stop removal; only a missing binding does.
    MessagingHelpers2.requireAsymmetric(channel, str, str2);
    final EffectBinding binding = channel.getBinding(str2);
    if (binding != null) {
      binding.detach(str);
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
    return mediaEffect instanceof OverlayEffect;
  }

  public OverlayEffectHandler(int i) {}
}
