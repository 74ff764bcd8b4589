/*
 * Keeps an insertion-ordered map of pending entries keyed by layer id and key, drains it during
 * rendering, and drops single entries on removal. Apply only checks its arguments and never adds
 * to the map. A render flushes and removes each entry whose layer exists in the context. Entries
 * for absent layers stay until a later render.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DeferredRemovalHandler implements MediaEffectController {
  /**
   * Keys are EntryKey values holding a layer id and a key. The values are only fetched and
   * discarded during render.
   */
  public final LinkedHashMap pendingEntries;

  public DeferredRemovalHandler() {
    this.pendingEntries = CoroutineUtils.newLinkedHashMap();
  }

  @Override
  public void applyMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final Integer num,
      final String str,
      final String str2) {
    MessagingHelpers2.requireAsymmetric(channel, str, str2);
  }

  @Override
  public void clearEffects() {}

  @Override
  public void removeMediaEffect(
      final MediaEffect mediaEffect,
      final EffectContext channel,
      final String str,
      final String str2) {
    MessagingHelpers2.requireAsymmetric(channel, str, str2);
    final LinkedHashMap pendingEntries = this.pendingEntries;
    // A fresh EntryKey built from str2 and str is the lookup key. The map matches it to a stored
    // entry through EntryKey's equals and hashCode.
    final EntryKey entryKey = new EntryKey();
    entryKey.layerId = str2;
    entryKey.key = str;
    pendingEntries.remove(entryKey);
  }

  @Override
  public boolean renderEffect(
          final EffectContext channel,
          EffectPipeline graphProcessor1,
          Long l,
          int i,
          int i2,
          int i3,
          int i4,
          boolean z,
          boolean z2) {
    Preconditions2.checkNotNull(channel);
    final Iterator<Map.Entry> iterator = CollectionFactory.iteratorOf(pendingEntries);
    boolean b = false;
    while (iterator.hasNext()) {
      final Map.Entry pending = (Map.Entry) iterator.next();
      pending.getValue();
      final String layerId = ((EntryKey) pending.getKey()).layerId;
      // Layers of aliases pointing at this layer are only fetched and discarded. The lasting work
      // per entry is the flush and the removal through the iterator.
      if (channel.getChannel(layerId) != null) {
        final Set entrySet = channel.aliasMap.entrySet();
        Preconditions2.requireNonNullSet(entrySet);
        final Iterator<Map.Entry> iterator2 = entrySet.iterator();
        while (iterator2.hasNext()) {
          final Map.Entry entry = CollectionFactory.nextEntry(iterator2);
          if (Preconditions2.areEqual(entry.getValue(), layerId)) {
            channel.getChannel(CollectionFactory.keyOf(entry));
          }
        }
        EffectRenderer.flush(channel);
        iterator.remove();
        b = true;
      }
    }
    // Returns true when at least one entry was drained, so a render in which every pending layer
    // is absent returns false.
    return b;
  }

  @Override
  public boolean isEffectSupported(final MediaEffect mediaEffect) {
    return false;
  }
}
