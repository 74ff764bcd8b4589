/*
 * Maps 21 lowercase phrases for places, holidays and events to emojis, then derives cityEmojiList
 * from the map's entries during class load. Several phrases share an emoji, and nested phrases
 * such as "new york" and "new york city" are separate keys.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CityEmojiMap {

   public static final Map<String, String> cityEmojiMap = MapFactory2.mapOf(
         Pair2.of("san francisco", "🌉"),
         Pair2.of("golden gate bridge", "🌉"),
         Pair2.of("golden gate", "🌉"),
         Pair2.of("new york city", "🗽"),
         Pair2.of("new york", "🗽"),
         Pair2.of("statue of liberty", "🗽"),
         Pair2.of("las vegas", "🎰"),
         Pair2.of("hollywood", "🎬"),
         Pair2.of("tokyo", "🗼"),
         Pair2.of("paris", "🇫🇷"),
         Pair2.of("london", "🇬🇧"),
         Pair2.of("hawaii", "🏝️"),
         Pair2.of("christmas", "🎄"),
         Pair2.of("halloween", "🎃"),
         Pair2.of("thanksgiving", "🦃"),
         Pair2.of("valentine", "💝"),
         Pair2.of("valentines", "💝"),
         Pair2.of("easter", "🐰"),
         Pair2.of("new year", "🎆"),
         Pair2.of("graduation", "🎓"),
         Pair2.of("wedding", "💒")
   );
   public static final List cityEmojiList;

   static {
      // Reads cityEmojiMap, so this block must stay below that field's initializer.
      java.util.Set entries = cityEmojiMap.entrySet();
      ArgHolder mappingArg = new ArgHolder(13);
      // Maps each entry through MappingFunction2 with ArgHolder(13) and 9; the same transformed
      // list feeds both the copy and the loop.
      List transformed = ListUtils2.transformList(entries, new MappingFunction2(mappingArg, 9));
      ArrayList pairs = ListCopier2.copyOf(transformed);
      Iterator iterator = transformed.iterator();

      // Reads each transformed element as a Map.Entry and passes its key and value, with pairs, to
      // ProviderFactory.addPair.
      while(iterator.hasNext()) {
         Map.Entry entry = CollectionFactory.nextEntry(iterator);
         ProviderFactory.addPair(entry.getKey(), entry.getValue(), pairs);
      }

      cityEmojiList = pairs;
   }
}
