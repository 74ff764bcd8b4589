/*
 * Wraps a ChainedHandler and a concurrent map of pending keys, and forwards only removals to the
 * delegate. Apply just checks its four arguments. Removal first drops the pending entry for the
 * upstream key, then passes the same arguments to the delegate. Render walks the pending values
 * without changing them and always returns false.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class CompositeEffectHandler implements MediaEffectController {
  public final ChainedHandler delegate;
  /**
   * As a ConcurrentHashMap, it lets removal and render's iteration overlap without
   * ConcurrentModificationException; the iteration sees a weakly consistent view.
   */
  public final ConcurrentHashMap pendingKeys;

  public CompositeEffectHandler() {
    this.delegate = new ChainedHandler(IndexedProvider2.create(114));
    this.pendingKeys = CoroutineUtils.newConcurrentHashMap();
  }

  @Override
  public void applyMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final Integer num,
      final String str,
      final String str2) {
    MessagingUtils2.checkFourNotNull(channel, mediaEffect, str, str2);
  }

  @Override
  public void clearEffects() {}

  @Override
  public void removeMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final String upstream,
      final String str) {
    MessagingUtils2.checkFourNotNull(channel, mediaEffect, upstream, str);
    // The pending key is removed before delegating, so it is gone even if the delegate's removal
    // throws.
    this.pendingKeys.remove(upstream);
    this.delegate.removeMediaEffect(mediaEffect, channel, upstream, str);
  }

  @Override
  public boolean renderEffect(
      EffectContext channel,
      final EffectPipeline graphProcessor1,
      Long l,
      int i,
      int i2,
      int i3,
      int i4,
      final boolean b,
      final boolean b2) {
    final Iterator iterator = CollectionFactory.valuesIteratorOf(this.pendingKeys);
    while (iterator.hasNext()) {
      MontageUtils.nextNonNull(iterator);
    }
    return false;
  }

  @Override
  public boolean isEffectSupported(final MediaEffect mediaEffect) {
    return false;
  }
}
