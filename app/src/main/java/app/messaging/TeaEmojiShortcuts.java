/*
 * Maps five lowercase phrases to emojis; keys match exactly, so callers must lowercase input
 * before lookup.
 */
package app.messaging;

import java.util.Map;

public abstract class TeaEmojiShortcuts {

   public static final Map<String, String> teaEmojiShortcuts = MapFactory2.mapOf(
         Pair2.of("spill the tea", "☕️"),
         Pair2.of("facts", "💯"),
         Pair2.of("goat", "🐐"),
         Pair2.of("queen", "👑"),
         Pair2.of("fancy", "✨")
   );
}
