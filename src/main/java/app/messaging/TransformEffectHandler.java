/*
 * Applies a TransformEffect to the layer and binding stored under layer id str2 in an
 * EffectContext, and undoes it on removal. Both paths look up the layer and then the binding, and
 * do nothing unless both exist. After changing the layer they attach or detach the effect under
 * key str and flush the renderer last. Render and clear do nothing, and isEffectSupported accepts
 * only TransformEffect instances.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class TransformEffectHandler implements MediaEffectController {
  public TransformEffectHandler() {}

  @Override
  public void applyMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final Integer num,
      final String str,
      final String str2) {
    Preconditions2.checkNotNull(channel);
    InternalHelpers.checkIndexedArg(1, mediaEffect, str, str2);
    if (mediaEffect instanceof TransformEffect) {
      TransformEffect transformEffect = (TransformEffect) mediaEffect;
      final EffectLayer layer = channel.getChannel(str2);
      if (layer != null) {
        final EffectBinding binding = channel.getBinding(str2);
        if (binding != null) {
          // The layer gets the inverse of the effect's transform. With zoom 2, offset (10, 5) and
          // rotation 30, it gets scale 0.5, offset (-10, -5) and rotation -30. When A01 is
          // non-empty, slot 1 of the layer is reset instead.
          if (((MediaEffect) transformEffect).A01.isEmpty()) {
            layer.setTransform(
                1,
                1.0f / transformEffect.zoom,
                -transformEffect.offsetX,
                -transformEffect.offsetY,
                -transformEffect.rotation);
          } else {
            layer.reset(1);
          }
          float f2 = transformEffect.opacity;
          ChannelParams channelParams = layer.params;
          // Negative opacity is clamped to zero
          channelParams.opacity = f2 < 0.0f ? 0.0f : f2;
          channelParams.flipped = transformEffect.flipped;
          // The config passed to attach is read from the layer after its params are set. The flush
          // runs after every layer and binding change.
          binding.attach(transformEffect, str, ConfigLookup.lookup(layer, 22));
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
    // Removal does not check the effect's type. Any effect whose layer and binding exist under
    // str2 resets slot 1, zeroes opacity and clears flipped before str is detached.
    InternalHelpers.checkIndexedArg(0, channel, str, str2);
    final EffectLayer layer = channel.getChannel(str2);
    if (layer != null) {
      final EffectBinding binding = channel.getBinding(str2);
      if (binding != null) {
        layer.reset(1);
        ChannelParams channelParams = layer.params;
        channelParams.opacity = 0.0f;
        channelParams.flipped = false;
        binding.detach(str);
        EffectRenderer.flush(channel);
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
    return mediaEffect instanceof TransformEffect;
  }

  public TransformEffectHandler(int i) {}
}
