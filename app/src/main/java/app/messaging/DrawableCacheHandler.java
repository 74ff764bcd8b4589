/*
 * Holds a map of overlay drawables keyed by layer id and pushes them to the context's image
 * overlay controller on the next render, then empties the map. Apply, remove and clear do nothing,
 * no effect is reported supported, and nothing in this class puts into the map. Each drawable is
 * set for its own key and for every alias in aliasMap whose target equals that key.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DrawableCacheHandler implements MediaEffectController {
  public DrawableCacheHandler() {
    this.drawableCache = CollectionFactory.newHashMap();
  }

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
          RenderParams graphProcessor1,
          Long l,
          int i,
          int i2,
          int i3,
          int i4,
          boolean z,
          boolean z2) {
    boolean b = false;
    Preconditions2.checkNotNullAt(channel, 0);
    // With an empty cache nothing is pushed and render returns false.
    final HashMap drawableCache = this.drawableCache;
    if (!drawableCache.isEmpty()) {
      final Iterator<Map.Entry> iterator = CollectionFactory.iteratorOf(drawableCache);
      while (iterator.hasNext()) {
        final Map.Entry entry = CollectionFactory.nextEntry(iterator);
        final String key = CollectionFactory.keyOf(entry);
        final Drawable drawable = (Drawable)entry.getValue();
        final ImageOverlayController overlayController = channel.overlayController;
        // A missing overlay controller only skips this call; the loop continues and the cache is
        // still cleared.
        if (overlayController != null) {
          overlayController.setOverlayDrawable(key, drawable);
        }
        // Aliases of this key get the same drawable
        final Set entrySet = channel.aliasMap.entrySet();
        Preconditions2.requireNonNullSet(entrySet);
        final Iterator<Map.Entry> iterator2 = entrySet.iterator();
        while (iterator2.hasNext()) {
          final Map.Entry entry2 = CollectionFactory.nextEntry(iterator2);
          // With aliasMap {a1→L, a2→M} and a cached drawable under L, the drawable is set for L
          // and a1 only.
          if (Preconditions2.areEqual(entry2.getValue(), key)) {
            final ImageOverlayController overlayController2 = channel.overlayController;
            if (overlayController2 != null) {
              final String aliasKey = CollectionFactory.keyOf(entry2);
              entry2.getKey();
              overlayController2.setOverlayDrawable(aliasKey, drawable);
            }
          }
        }
      }
      // The cache is cleared after the full pass, so each cached drawable is delivered once. The
      // next render returns false unless new entries arrive.
      drawableCache.clear();
      b = true;
    }
    return b;
  }

  @Override
  public boolean isEffectSupported(final MediaEffect mediaEffect) {
    return false;
  }

  /**
   * Values are cast to Drawable when read, so any other value type fails with a ClassCastException
   * during render.
   */
  public final HashMap drawableCache;
}
