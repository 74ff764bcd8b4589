/*
 * Builds a prefix tree over a sorted snapshot of preference keys in a single pass, scores each
 * node, and logs the nodes the collectors keep. collectNodeStats keeps only the current path from
 * the root on a stack. It relies on sorted key order, so every key that shares a prefix arrives in
 * one run, and a node is finished and scored as soon as a later key moves away from it.
 * logNodeStats copies the store cache under its read lock, takes the node limit from a feature
 * gate, and sends the four stats of each returned node in one analytics event.
 */
package com.facebook.prefs.shared.heavy;

import kotlin.collections.ArrayDeque;

import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.AppContextProvider;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.ExceptionFactory;
import app.messaging.FeatureGate14;
import app.messaging.GateModeReader;
import app.messaging.IterationGuard;
import app.messaging.KeyValueStore2;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.LogParams2;
import app.messaging.LogParamsBuilder;
import app.messaging.LongTextQuadHolder;
import app.messaging.MiscSelectorFunction;
import app.messaging.Preconditions2;
import app.messaging.PrefKeyFormatter;
import app.messaging.ServiceLocator6;
import app.messaging.SetHelpers;
import app.messaging.StringUtils;
import app.messaging.SwitchComparator;
import app.messaging.TopNodeCollector;
import app.messaging.UserSessionProvider2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Computes per-prefix statistics over the stored preference keys (split at '/')
 * and logs the heaviest nodes.
 *
 * For each node:
 * A) exclusive count: number of keys ending exactly at the node.
 * B) exclusive size: key length plus string value length of those keys.
 * C) inclusive count: count of the node and all of its children.
 * D) inclusive size: size of the node and all of its children.
 */
public final class HeavyNodeInstrumentation {

  public HeavyNodeInstrumentation() {}

  public HeavyNodeInstrumentation(int ignored) {}

  /**
   * @param data The map that we want to get node heaviness from.
   */
  public static final Collection<LongTextQuadHolder> collectNodeStats(
      SortedMap<String, String> data,
      int maxInvalidNodes) {
    // Every finished node is offered to all four collectors, which use different selectors and the
    // same maxInvalidNodes limit, so one node can appear in several topNodes sets before they are
    // merged below.
    MiscSelectorFunction countMeasure1 =
        new MiscSelectorFunction(4);
    TopNodeCollector collector1 =
        new TopNodeCollector(countMeasure1, maxInvalidNodes);
    MiscSelectorFunction sizeMeasure2 =
        new MiscSelectorFunction(5);
    TopNodeCollector collector2 =
        new TopNodeCollector(sizeMeasure2, maxInvalidNodes);
    MiscSelectorFunction inclusiveCountMeasure3 =
        new MiscSelectorFunction(6);
    TopNodeCollector collector3 =
        new TopNodeCollector(inclusiveCountMeasure3, maxInvalidNodes);
    MiscSelectorFunction inclusiveSizeMeasure4 =
        new MiscSelectorFunction(7);
    TopNodeCollector collector4 =
        new TopNodeCollector(inclusiveSizeMeasure4, maxInvalidNodes);

    // Index 0 is ROOT and index n is the open node for the first n segments of the current key, so
    // a node pushed at depth level always sits at index level.
    ArrayDeque<LongTextQuadHolder> btreePath = new ArrayDeque<>();
    // Every finished top-level subtree folds its inclusive fields into ROOT, so after the final
    // drain ROOT's C and D are the total key count and size of the whole map.
    LongTextQuadHolder root = new LongTextQuadHolder();
    root.text = "ROOT";
    root.timestampA = 0L;
    root.timestampB = 0L;
    root.timestampC = 0L;
    root.timestampD = 0L;
    btreePath.add(root);

    // Sorted order is required: any key that sorts between two keys sharing a prefix also has that
    // prefix, so a subtree is never reopened once it is closed.
    Iterator iterator = data.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = CollectionFactory.nextEntry(iterator);
      String key = CollectionFactory.getKeyString(entry);
      int level = 1;

      // Walk the key one '/'-separated prefix at a time.
      int idx = 0;

      do {
        Preconditions2.checkNotNullReceiver(key);
        // Each prefix ends just after a '/' or at the end of the key; for "a/b" the prefixes are
        // "a/" and then "a/b", and an empty key yields one empty prefix.
        int slashIdx = StringUtils.indexOf(key, '/', idx);
        if (slashIdx == -1) {
          idx = key.length();
        } else {
          idx = slashIdx + 1;
        }
        String prefixKey = key.substring(0, idx);

        // Close finished subtrees when the prefix at this level changes.
        if (btreePath.size() > level &&
            !prefixKey.equals(((LongTextQuadHolder) btreePath.get(level)).text)) {
          do {
            LongTextQuadHolder oldChild = (LongTextQuadHolder) btreePath.removeLast();
            LongTextQuadHolder curChild = (LongTextQuadHolder) btreePath.peekLast();

            if (curChild != null) {
              curChild.timestampC += oldChild.timestampC;
              curChild.timestampD += oldChild.timestampD;
            }

            collector1.accept(oldChild);
            collector2.accept(oldChild);
            collector3.accept(oldChild);
            collector4.accept(oldChild);
          } while (btreePath.size() > level);
        }

        // A node is pushed only when none is open at this level; a prefix that matches the open
        // node just descends into it without changing its fields.
        if (btreePath.size() <= level) {
          // See if we're interior or terminal.
          LongTextQuadHolder curChild;
          long newStringLength;
          // A prefix shorter than the key is an interior node that starts at zero; the full key is
          // the terminal node.
          if (idx < key.length()) {
            newStringLength = 0L;
            curChild = new LongTextQuadHolder();
            curChild.text = prefixKey;
            curChild.timestampA = 0L;
            curChild.timestampB = 0L;
            curChild.timestampC = 0L;
          } else {
            {
              // The parent's exclusive count goes up by one, and the terminal node starts with
              // count 1 and size equal to key length plus value length, where a non-String value
              // counts as 0; for "a/b" -> "xy" the node gets B=5, C=1, D=5, and "a/" gets A=1.
              LongTextQuadHolder parent = (LongTextQuadHolder) btreePath.peekLast();
              if (parent != null) {
                parent.timestampA += 1L;
              }
            }

            long keyLength = CollectionFactory.getKeyString(entry).length();
            Object value1 = entry.getValue();
            Preconditions2.checkNotNullValue(value1);
            newStringLength = ((value1 instanceof String) ?
                ((String) value1).length() :
                0L) + keyLength;

            curChild = new LongTextQuadHolder();
            curChild.text = prefixKey;
            curChild.timestampA = 1L;
            curChild.timestampB = newStringLength;
            curChild.timestampC = 1L;
          }

          curChild.timestampD = newStringLength;

          btreePath.add(curChild);
        }
        ++level;
      } while (idx < key.length());
    }

    // This drains the rest of the path with ROOT last; the do-while cannot underflow because the
    // loop above never pops below size 1, so even an empty map scores ROOT. Adding "a/c" -> "z" to
    // the example leaves "a/" with A=2, C=2, D=9 and ROOT with C=2, D=9.
    do {
      LongTextQuadHolder oldChild = (LongTextQuadHolder) btreePath.removeLast();
      LongTextQuadHolder curChild = (LongTextQuadHolder) btreePath.peekLast();

      if (curChild != null) {
        curChild.timestampC += oldChild.timestampC;
        curChild.timestampD += oldChild.timestampD;
      }

      collector1.accept(oldChild);
      collector2.accept(oldChild);
      collector3.accept(oldChild);
      collector4.accept(oldChild);
    } while (btreePath.size() > 0);

    TreeSet<LongTextQuadHolder> valuesCheckedForCountNodes = collector1.topNodes;
    TreeSet<LongTextQuadHolder> valuesCheckedForSizeNodes = collector2.topNodes;
    TreeSet<LongTextQuadHolder> valuesCheckedForInclusiveCountNodes = collector3.topNodes;
    TreeSet<LongTextQuadHolder> valuesCheckedForInclusiveSizeNodes = collector4.topNodes;

    // Deduplicate prefixes
    LinkedHashSet<LongTextQuadHolder> union1 =
        SetHelpers.union(valuesCheckedForSizeNodes, valuesCheckedForCountNodes);
    LinkedHashSet<LongTextQuadHolder> union2 =
        SetHelpers.union(valuesCheckedForInclusiveCountNodes, union1);
    AbstractCollection<LongTextQuadHolder> sortedOrderedUniqueResults =
        SetHelpers.union(valuesCheckedForInclusiveSizeNodes, union2);

    // Create map to return preserving order.
    AbstractCollection<LongTextQuadHolder> tmp1 = sortedOrderedUniqueResults;
    int tmp2 = ListCopier2.sizeOf(tmp1);
    // Keying by text keeps one entry per prefix in first-insertion order; the returned values view
    // follows that order.
    Map<String, LongTextQuadHolder> tmp3 = new LinkedHashMap<>(tmp2);
    for (Object o : tmp1) {
      LongTextQuadHolder tmp = (LongTextQuadHolder) o;
      tmp3.put(tmp.text, tmp);
    }
    return tmp3.values();
  }

  /**
   * All the work, including the walk over every stored key, is done only when the event is sampled
   * or level-4 logging is enabled.
   */
  public static final void logNodeStats() {
    AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.get(
        ((UserSessionProvider2) ServiceLocator6.get(82373)).getUserSession())
      .newEvent("android_fb_shared_preferences_heavy_keys");
    if (analyticsEvent.isSampled() ||
          Logger4.isLoggable(4)) {
      FeatureGate14 qe =
        (FeatureGate14) ServiceLocator6.get
        (229882);

      KeyValueStore2 mInternalKeyValueStore =
        (KeyValueStore2) ServiceLocator6.get
        (98334);

      TreeMap<String, String> data;
      // Copying the cache under the read lock gives collectNodeStats a stable sorted snapshot, and
      // the long walk then runs without holding the lock.
      ReentrantReadWriteLock.ReadLock rdlock =
        mInternalKeyValueStore.rwLock.readLock();
      rdlock.lock();
      try {
        {
          TreeMap<String, String> v1 = mInternalKeyValueStore.cache;
          data = new TreeMap<>(v1);
        }
      } finally {
        rdlock.unlock();
      }

      int maxInvalidNodes;
      // The node limit comes from the CoroutineUtils limit only when the gate mode's ordinal is 1;
      // in every other mode 0 is passed.
      if (GateModeReader.getMode(qe.provider).ordinal() == 1) {
        maxInvalidNodes =
          CoroutineUtils.get(AppContextProvider.get()).limit;
      } else {
        maxInvalidNodes = 0;
      }

      Collection<LongTextQuadHolder> invalidNodes =
        HeavyNodeInstrumentation.collectNodeStats(data, maxInvalidNodes);

      if (Logger4.isLoggable(4)) {
        int idx3 = 0;
        for (Object obj : ListUtils.iterate(invalidNodes, new SwitchComparator(13))) {
          int nextIdx = idx3 + 1;
          if (idx3 < 0) {
            IterationGuard.throwIndexOverflow();
            throw ExceptionFactory.createAndThrow();
          }
          String text = ((LongTextQuadHolder) obj).text;
          Preconditions2.checkNotNull(text);
          PrefKeyFormatter.format(PrefKeyFormatter.INSTANCE, text, true);
          idx3 = nextIdx;
        }
      }

      if (analyticsEvent.isSampled()) {
        ArrayList<LogParams2> metrics = ListCopier2.copy(invalidNodes);
        // Each node becomes one entry in node_stats: its text formatted by PrefKeyFormatter, with
        // A to D sent as exclusive count, exclusive size, inclusive count and inclusive size.
        for (LongTextQuadHolder invalidNode : invalidNodes) {
          LogParams2 info = new LogParamsBuilder(0);
          String text = invalidNode.text;
          Preconditions2.checkNotNull(text);
          info.put("key", PrefKeyFormatter.format(PrefKeyFormatter.INSTANCE, text, true));
          info.putLong("exclusive_count", invalidNode.timestampA);
          info.putLong("exclusive_size", invalidNode.timestampB);
          info.putLong("inclusive_count", invalidNode.timestampC);
          info.putLong("inclusive_size", invalidNode.timestampD);
          metrics.add(info);
        }
        analyticsEvent.putList("node_stats", metrics);
        analyticsEvent.log();
      }
    }
  }
}
