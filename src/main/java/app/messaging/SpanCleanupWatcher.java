/*
 * A TextWatcher that keeps custom spans consistent with edits. beforeTextChanged looks at the
 * spans over the region about to change and fills four collections. For a net deletion it records
 * SpanHolder texts and RangeSpans. For other edits it queues GroupSpans and RangeSpans whose
 * interior is being edited. afterTextChanged then removes the queued spans and, for deletions,
 * deletes the remaining span text together with the character before it. onTextChanged does
 * nothing, so the work depends on the before-then-after call order.
 */
package app.messaging;

import android.text.Editable;
import android.text.SpannedString;
import android.text.TextWatcher;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SpanCleanupWatcher implements TextWatcher {
   /**
    * Maps each SpanHolder to the text it covered before a deletion.
    */
   public final HashMap pendingSpanKeys = new HashMap<>();
   /**
    * RangeSpans to detach after an edit inside them.
    */
   public final ArrayList spanCleanupQueue = new ArrayList<>();
   /**
    * RangeSpans caught in a deletion whose remaining text is removed afterwards.
    */
   public final ArrayList spanDeleteRanges = new ArrayList<>();
   /**
    * GroupSpans to detach, together with their linked spans, after an edit inside them.
    */
   public final ArrayList spanRemovalQueue = new ArrayList<>();

   @Override
   public void afterTextChanged(Editable editable) {
      AbstractCollection removalQueue = this.spanRemovalQueue;
      if (!removalQueue.isEmpty()) {
         Iterator groups = removalQueue.iterator();

         while (groups.hasNext()) {
            GroupSpan group = (GroupSpan) groups.next();
            // Linked spans are removed before the group that lists them.
            for (Object linked : group.linkedSpans) {
               editable.removeSpan(linked);
            }

            editable.removeSpan(group);
         }

         removalQueue.clear();
      }

      AbstractMap keyMap = this.pendingSpanKeys;
      int rangeEnd = -1;
      if (!keyMap.isEmpty()) {
         int start = editable.length();
         Iterator entries = keyMap.entrySet().iterator();
         boolean matched = false;
         int end = -1;

         // start and end grow to the union of all still-attached spans. matched is overwritten for
         // each span, so the decision rests on the last attached span checked against the union so
         // far.
         while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Object key = entry.getKey();
            String spanText = (String) entry.getValue();
            // A detached span reports a start of -1 and is skipped.
            if (editable.getSpanStart(key) >= 0) {
               start = Math.min(editable.getSpanStart(key), start);
               end = Math.max(editable.getSpanEnd(key), end);
               matched = TextMatching.matchesText(spanText, editable.subSequence(start, end).toString(), false);
               editable.removeSpan(key);
            }
         }

         if (matched) {
            // Removes the spanned text together with the character before it
            int deleteStart = Math.max(start - 1, 0);
            int deleteEnd = Math.min(end, editable.length());
            // Deleting from inside afterTextChanged calls the watchers again. The nested
            // beforeTextChanged then finds pendingSpanKeys non-empty and clears it, so these keys
            // are not processed twice.
            editable.delete(deleteStart, deleteEnd);
         } else {
            keyMap.clear();
         }
      }

      AbstractCollection cleanupQueue = this.spanCleanupQueue;
      // This queue is not cleared here. It is cleared only when beforeTextChanged refills it.
      if (!cleanupQueue.isEmpty()) {
         Iterator spans = cleanupQueue.iterator();

         while (spans.hasNext()) {
            editable.removeSpan(spans.next());
         }
      }

      AbstractCollection deleteRanges = this.spanDeleteRanges;
      if (!deleteRanges.isEmpty()) {
         int start = editable.length();
         Iterator spans = deleteRanges.iterator();
         boolean found = false;

         while (spans.hasNext()) {
            Object span = spans.next();
            // Spans already removed from the text report -1 and are ignored. When none is still
            // attached, the list is cleared.
            if (editable.getSpanStart(span) >= 0) {
               start = Math.min(editable.getSpanStart(span), start);
               rangeEnd = Math.max(editable.getSpanEnd(span), rangeEnd);
               editable.removeSpan(span);
               found = true;
            }
         }

         if (!found) {
            deleteRanges.clear();
            return;
         }

         // For example, with one range over 5..10 this deletes 4..10. A range starting at 0
         // deletes from 0.
         editable.delete(Math.max(start - 1, 0), Math.min(rangeEnd, editable.length()));
      }
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      AbstractMap keyMap = this.pendingSpanKeys;
      // A pending key map is cleared and the rest of the scan is skipped. This is the case during
      // the nested call caused by the deletion in afterTextChanged.
      if (!keyMap.isEmpty()) {
         keyMap.clear();
      } else {
         SpannedString spanned = SpanUtils.asSpanned(text);
         if (spanned != null) {
            // Spans are looked up over start..start+count, the text about to be replaced.
            int end = start + count;
            SpanHolder[] holders = (SpanHolder[]) spanned.getSpans(start, end, SpanHolder.class);
            GroupSpan[] groups = (GroupSpan[]) spanned.getSpans(start, end, GroupSpan.class);
            if (holders != null) {
               int length = holders.length;
               if (length != 0) {
                  // count > after means the edit removes more characters than it adds.
                  if (count > after) {
                     AbstractCollection pairs = new ArrayList<>(length);
                     int index = 0;
                     do {
                        SpanHolder holder = holders[index];
                        // The span bounds are clamped to the text, so the substring call stays in
                        // range.
                        String spanText = spanned.subSequence(Math.max(spanned.getSpanStart(holder), 0),
                              Math.min(spanned.getSpanEnd(holder), spanned.length())).toString();
                        pairs.add(new SpanText(holder, spanText));
                     } while (++index < length);
                     PairMaps.putAll(pairs, keyMap);
                  } else {
                     // GroupSpans are considered only when at least one SpanHolder overlaps the
                     // edit.
                     AbstractCollection removalQueue = this.spanRemovalQueue;
                     removalQueue.clear();
                     for (GroupSpan group : groups) {
                        // Edits at position 0 or on a group's own start or end keep the group. For
                        // example, with a group over 3..8, typing at 5 queues it, while typing at
                        // 3 or 8 does not.
                        if (start != 0 && start != spanned.getSpanStart(group) && start != spanned.getSpanEnd(group)) {
                           removalQueue.add(group);
                        }
                     }
                  }
               }
            }

            RangeSpan[] ranges = (RangeSpan[]) spanned.getSpans(start, end, RangeSpan.class);
            if (ranges != null) {
               int length = ranges.length;
               if (length != 0) {
                  if (count > after) {
                     // On deletion every overlapping RangeSpan is queued, and the interior check
                     // below is skipped.
                     ArrayCollections.addAll(this.spanDeleteRanges, ranges);
                     return;
                  }

                  AbstractCollection cleanupQueue = this.spanCleanupQueue;
                  cleanupQueue.clear();
                  int index = 0;
                  do {
                     RangeSpan range = ranges[index];
                     // RangeSpans use the same interior rule as GroupSpans.
                     if (start != 0 && start != spanned.getSpanStart(range) && start != spanned.getSpanEnd(range)) {
                        cleanupQueue.add(range);
                     }
                  } while (++index < length);
                  return;
               }
            }
         }
      }
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
