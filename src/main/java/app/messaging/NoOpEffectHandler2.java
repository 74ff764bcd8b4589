/*
 * Implements the effect controller with no effect: it supports no effect, renders nothing, and
 * removal and clear do nothing.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class NoOpEffectHandler2 implements MediaEffectController {
  public NoOpEffectHandler2() {}

  @Override
  public void applyMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final Integer num,
      final String str,
      final String str2) {
    // Apply only checks its arguments and looks up the layer for str2. The result of the lookup is
    // discarded, so no state changes.
    RuntimeHelpers.checkNotNull3(channel, mediaEffect, str2);
    channel.getChannel(str2);
  }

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
    // Every effect that passes the null check is reported unsupported.
    Preconditions2.checkNotNullAt(mediaEffect, 0);
    return false;
  }

  public NoOpEffectHandler2(int i) {}
}
