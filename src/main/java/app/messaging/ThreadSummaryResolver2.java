/*
 * Picks one summary entry for a thread from a shared cache and returns it with metadata.
 * resolveSummary takes the first range of the first input item and works out a module string.
 * doResolveSummary then derives a lookup key and, under the cache lock, chooses an entry, records
 * the clock time and lists all entries. An entry whose id equals the key comes first, then the
 * first entry starting more than 100 before the range end, then the deque's first entry. The
 * reaction key and the gate-driven expanded flag are set only after the lock is released.
 */
package app.messaging;

import java.util.ArrayDeque;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import redex.$StoreFenceHelper;

public abstract class ThreadSummaryResolver2 {
   /**
    * Returns null, before any locking, when the input has no first item or that item has no first
    * range. The module comes from a TaggedReaction when it carries one. Otherwise it comes from
    * the merged group map, where "pigeon_reserved_keyword_module" (passed through trimChar with
    * the double-quote character) wins over "module". Empty or null groups give a null module.
    */
   public static final SummaryResult resolveSummary(SummaryCache cache, ThreadSummaryInput input, ExperimentFlags flags, String moduleOverride) {
      ItemWrapper wrapper = (ItemWrapper) ListUtils2.getAt(input.items, 0);
      TimeRange7 range = (TimeRange7) (wrapper != null ? ListUtils2.getAt(wrapper.content.ranges, 0) : null);
      if (range == null) {
         return null;
      }

      ReactionBase reaction = input.reaction;
      String module;
      // The assignment inside the condition sets module only for a TaggedReaction; a null module
      // there still falls through to the group lookup.
      if (reaction == null || !(reaction instanceof TaggedReaction) || (module = ((TaggedReaction) reaction).module) == null) {
         GroupAttributes groups = input.groups;
         if (groups != null && !groups.isEmpty()) {
            AbstractMap map = groups.getMergedMap();
            String reservedModule = (String) map.get("pigeon_reserved_keyword_module");
            if (reservedModule == null) {
               module = (String) map.get("module");
            } else {
               module = StringUtils.trimChar(reservedModule, '"');
            }
         } else {
            module = null;
         }
      }

      return doResolveSummary(cache, range, module, reaction, flags, moduleOverride);
   }

   private static final SummaryResult doResolveSummary(SummaryCache cache, TimeRange7 range, String module, ReactionBase reaction, ExperimentFlags flags, String moduleOverride) {
      SummaryText summary;
      if (reaction != null && reaction instanceof TaggedReaction) {
         summary = ((TaggedReaction) reaction).summary;
      } else {
         summary = null;
      }

      // A non-null moduleOverride always wins, then a non-null summary text from a TaggedReaction,
      // then the module. Example: override null, summary text "a" and module "b" give key "a".
      String key = module;
      if (moduleOverride == null) {
         if (summary != null) {
            String summaryText = summary.text;
            if (summaryText != null) {
               key = summaryText;
            }
         }
      } else {
         key = moduleOverride;
      }

      // Captured before locking but stored on the result only after unlock, so reactionKey stays
      // null inside the critical section.
      String reactionKey = reaction != null && reaction instanceof TaggedReaction ? ((TaggedReaction) reaction).name : null;
      long start = range.start;
      long end = range.end;
      ReentrantLock lock = cache.lock;
      // All reads of the cache's clock and entries run under this lock; the finally block releases
      // it even if building the result throws.
      lock.lock();

      SummaryResult result;
      try {
         long now = cache.clock.now();
         ArrayDeque entries = cache.entries;
         SummaryItem item;
         selection:
         {
            // An empty deque gives a null item, but meta and the entry list are still built.
            if (entries.isEmpty()) {
               item = null;
            } else {
               // Prefer the entry whose id matches the resolved key.
               if (key != null) {
                  Iterator iterator = entries.iterator();
                  int index = 0;
                  while (iterator.hasNext()) {
                     int nextIndex = index + 1;
                     RawSummary entry = (RawSummary) iterator.next();
                     String entryId = entry.id;
                     // Entries with a null id never match; the first match in iteration order
                     // wins, and its iteration position becomes item.index.
                     if (entryId != null && key.equals(entryId)) {
                        long entryStart = entry.startTime;
                        long clippedStart = Math.max(start, entryStart);
                        long entryEnd = entry.endTime;
                        // An endTime of 0 counts as open-ended, so the range end is used. Example:
                        // for range 1000–2000 and entry start 1200, end 0 gives remaining 800 and
                        // end 1500 gives 300. An entry starting at 2500 gives -500.
                        long clippedEnd = entryEnd == 0L ? end : Math.min(end, entryEnd);
                        String name = entry.name;
                        String text = entry.text;
                        String description = text == null ? "" : text;
                        // A key match is tagged KIND_ANY, and item.startTime and endTime keep the
                        // entry's own unclipped values.
                        Integer kind = IntConstants.KIND_ANY;
                        Integer position = index;
                        item = new SummaryItem();
                        item.name = name;
                        item.id = entryId;
                        item.description = description;
                        item.startTime = entryStart;
                        item.endTime = entryEnd;
                        item.kind = kind;
                        item.index = position;
                        item.remaining = clippedEnd - clippedStart;
                        // A write to a volatile field; it keeps the field stores above from being
                        // reordered past later stores.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break selection;
                     }

                     index = nextIndex;
                  }
               }

               long entryStart;
               Integer position;
               Integer kind;
               long entryEnd;
               long remaining;
               String name;
               String id;
               String text;
               // The loop and the last-resort path fill the same locals, and the single
               // construction after this block turns them into the item.
               fallback:
               {
                  // Otherwise take the first entry that started more than 100 before the range end.
                  if (!entries.isEmpty()) {
                     Iterator iterator = entries.iterator();
                     int index = 0;
                     while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        RawSummary entry = (RawSummary) iterator.next();
                        entryStart = entry.startTime;
                        // Example: with range end 2000, an entry starting at 1950 (gap 50) is
                        // skipped and one at 1850 (gap 150) is taken. Index 0 gives KIND_FIRST,
                        // any later index KIND_OTHER, and a null id or text becomes "".
                        if (end - entryStart > 100L) {
                           position = index;
                           kind = position.intValue() == 0 ? IntConstants.KIND_FIRST : IntConstants.KIND_OTHER;
                           entryEnd = entry.endTime;
                           remaining = (entryEnd != 0L ? Math.min(end, entryEnd) : end) - Math.max(start, entryStart);
                           name = entry.name;
                           id = entry.id;
                           if (id == null) {
                              id = "";
                           }

                           text = entry.text;
                           if (text == null) {
                              text = "";
                           }

                           break fallback;
                        }

                        index = nextIndex;
                     }
                  }

                  // Last resort: the first entry of the deque.
                  RawSummary first = (RawSummary) entries.peekFirst();
                  // A null from peekFirst leaves item null, and the meta and list are still built.
                  if (first == null) {
                     item = null;
                     break selection;
                  }

                  name = first.name;
                  id = first.id;
                  text = "";
                  if (id == null) {
                     id = "";
                  }

                  String firstText = first.text;
                  if (firstText != null) {
                     text = firstText;
                  }

                  entryStart = first.startTime;
                  entryEnd = first.endTime;
                  kind = IntConstants.KIND_LAST;
                  position = 0;
                  // This path ignores the entry's endTime: range 1000–2000 with first start 1980
                  // gives remaining 20 even if the entry ended earlier. The kind is KIND_LAST and
                  // the index is 0.
                  remaining = end - Math.max(start, entryStart);
                  Preconditions2.checkIndexed(id, 1);
               }

               item = new SummaryItem();
               item.name = name;
               item.id = id;
               item.description = text;
               item.startTime = entryStart;
               item.endTime = entryEnd;
               item.kind = kind;
               item.index = position;
               item.remaining = remaining;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
         }

         // Meta is built whether or not an item was found, recording the key, both range bounds
         // and the clock time read under the lock.
         Long startBound = start;
         Long endBound = end;
         SummaryMeta meta = new SummaryMeta();
         meta.key = key;
         meta.startBound = startBound;
         meta.endBound = endBound;
         meta.timestamp = now;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;

         // toList and requireValid run while still locked; expanded and reactionKey start as false
         // and null.
         List list = ListUtils2.toList(entries);
         Preconditions2.requireValid(list);
         result = new SummaryResult();
         result.item = item;
         result.meta = meta;
         result.entries = list;
         result.expanded = false;
         result.reactionKey = null;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } finally {
         lock.unlock();
      }

      result.reactionKey = reactionKey;
      boolean expand;
      // The gate is evaluated once per ExperimentFlags instance and cached in its two fields;
      // later calls read the cached value, and the flag is only ever raised here.
      if (!flags.expandGateChecked) {
         MobileConfigContext config = flags.config;
         expand = CoroutineErrors.isGateEnabled(MobileConfigOptions.ENABLED_GROUP, config, 36313295658817903L);
         flags.expandGateEnabled = expand;
         flags.expandGateChecked = true;
      } else {
         expand = flags.expandGateEnabled;
      }

      if (expand) {
         result.expanded = true;
      }

      return result;
   }
}
