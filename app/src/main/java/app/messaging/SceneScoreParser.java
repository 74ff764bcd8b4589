/*
 * Turns a map of string keys to scores into a list of (numeric id, score) entries. Keys that do
 * not parse as integers are dropped, and the number dropped is logged. Both an empty input and a
 * result with no usable entries give null rather than an empty list, so callers must check for
 * null.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class SceneScoreParser {
   /**
    * Label-to-id table covering ids 0 to 18. parseSceneScores does not read it and expects the
    * keys to be numeric already.
    */
   public static final Map sceneCategoryIds = MapFactory2.mapOf(RuntimeHelpers.pairOf("food", 0), RuntimeHelpers.pairOf("document", 1), RuntimeHelpers.pairOf("outdoors", 2), RuntimeHelpers.pairOf("plant", 3), RuntimeHelpers.pairOf("art", 4), RuntimeHelpers.pairOf("waterside", 5), RuntimeHelpers.pairOf("interior", 6), RuntimeHelpers.pairOf("animal", 7), RuntimeHelpers.pairOf("vehicle", 8), RuntimeHelpers.pairOf("landmark", 9), RuntimeHelpers.pairOf("drink", 10), RuntimeHelpers.pairOf("happy_special_event", 11), RuntimeHelpers.pairOf("sports", 12), RuntimeHelpers.pairOf("sad_event", 13), RuntimeHelpers.pairOf("people", 14), RuntimeHelpers.pairOf("clothing", 15), RuntimeHelpers.pairOf("beauty", 16), RuntimeHelpers.pairOf("animation", 17), RuntimeHelpers.pairOf("music", 18));

   /**
    * source is used only to name the input in the warning message.
    */
   public static final ArrayList parseSceneScores(String source, Map scores) {
      boolean isEmpty;
      if (!scores.isEmpty()) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (isEmpty) {
         return null;
      } else {
         ArrayList results = CollectionFactory.newArrayList();
         Iterator iterator = CollectionFactory.entryIterator(scores);
         int skipped = 0;

         while(iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            String key = CollectionFactory.keyAsString(entry);
            float score = CoroutineUtils.toFloat(entry.getValue());
            // A key such as "food" gives null here and is only counted. A key "3" with value 0.8
            // becomes an entry with id 3 and score 0.8.
            Number categoryId = LongParser.toIntOrNull(key);
            if (categoryId == null) {
               ++skipped;
            } else {
               int id = categoryId.intValue();
               results.add(new GraphQlInputBuilder(id, score));
            }
         }

         // Example: keys "1", "x" and "2" produce a warning that reports 1 filtered key and 2
         // entries remaining.
         if (skipped > 0) {
            int remaining = results.size();
            StringBuilder message = CollectionFactory.newBuilder(skipped, "Filtered ");
            message.append(" non-numeric keys from ");
            message.append(source);
            message.append(" (");
            message.append(remaining);
            Logger4.warn("SceneXV9OutputGraphQLMapper", CollectionFactory.appendAndBuild(" entries remaining)", message));
         }

         if (!results.isEmpty()) {
            results.size();
         }

         return !results.isEmpty() ? results : null;
      }
   }
}
