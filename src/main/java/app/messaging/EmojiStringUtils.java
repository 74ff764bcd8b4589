/*
 * Normalizes and filters emoji strings. A comma-separated value is split, and each part is trimmed
 * and, if it is a single text-style symbol, given the emoji presentation selector. Parts that are
 * empty, longer than 16 chars, or hold whitespace, letters or digits are then dropped.
 * splitCodePoints drives both the single-symbol test and the character filter, so those count code
 * points while the length limit counts chars.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class EmojiStringUtils {
   public EmojiStringUtils() {
   }

   // Appends U+FE0F so a lone text-style symbol is shown in emoji presentation.
   public final String addEmojiPresentation(String text) {
      Preconditions2.checkNotNullAt(text, 0);
      ArrayList codePoints = splitCodePoints(text);
      // Only a string of exactly one code point qualifies, so a listed symbol followed by anything
      // else is returned unchanged.
      if (codePoints.size() == 1 && EmojiRegistry.textPresentationEmojis.contains(codePoints.get(0))) {
         char[] selector = Character.toChars(65039);
         Preconditions2.checkNotNull(selector);
         return Strings2.concatStrings(text, new String(selector));
      }

      return text;
   }

   public static final ArrayList splitCodePoints(String text) {
      int length = text.length();
      ArrayList codePoints = CollectionFactory.newArrayList(length);
      int codePoint;

      // Advancing by charCount keeps a surrogate pair together, so a supplementary character two
      // chars long yields one entry, and an empty string yields an empty list.
      for(int index = 0; index < length; index += Character.charCount(codePoint)) {
         codePoint = Character.codePointAt(text, index);
         CollectionFactory.appendCodePoint(codePoints, codePoint);
      }

      return codePoints;
   }

   public static final List parseEmojiList(String value) {
      // A null or empty value returns the shared empty list without splitting.
      if (value != null && !StringHelpers.isEmpty(value)) {
         List parts = StringHelpers.split(value, new char[]{','}, 0);
         ArrayList normalized = ListCopier2.copy(parts);
         Iterator partIterator = parts.iterator();

         while(partIterator.hasNext()) {
            String part = CollectionFactory.nextString(partIterator);
            // A part that trims to nothing stays empty through addEmojiPresentation and is dropped
            // by the length check below.
            normalized.add(EmojiRegistry.emojiStringUtils.addEmojiPresentation(IteratorUtil.trimToString(part)));
         }

         ArrayList result = CollectionFactory.newList();
         Iterator candidateIterator = normalized.iterator();

         candidates:
         while (candidateIterator.hasNext()) {
            Object item = candidateIterator.next();
            String candidate = (String) item;
            EmojiStringUtils emojiUtils = EmojiRegistry.emojiStringUtils;
            int length = candidate.length();
            // The limit counts UTF-16 chars, so an entry at the 16-char limit may hold fewer than
            // 16 code points.
            if (length > 0 && length <= 16) {
               ArrayList codePoints = splitCodePoints(candidate);
               if (!(codePoints instanceof Collection) || !codePoints.isEmpty()) {
                  Iterator codePointIterator = codePoints.iterator();

                  // Entries containing whitespace, letters or digits are not emoji.
                  while(codePointIterator.hasNext()) {
                     int codePoint = RuntimeHelpers.nextInt(codePointIterator);
                     // Example: for "ab, ,%" the entry "ab" is dropped for its letters and the
                     // blank entry for its length, so only the "%" entry moves on.
                     if (Character.isWhitespace(codePoint) || Character.isLetterOrDigit(codePoint)) {
                        continue candidates;
                     }
                  }
               }

               ArrayList emojiCodePoints = splitCodePoints(candidate);
               // Each surviving entry goes to AudienceStoreAccessor.report together with its code
               // points and the result list. The method then returns an unmodifiable copy of that
               // list.
               AudienceStoreAccessor.report(128405, item, emojiCodePoints, result);
            }
         }

         return ListUtils.unmodifiableCopy(result);
      } else {
         return EmptyList.INSTANCE;
      }
   }

   public EmojiStringUtils(int unused) {
   }
}
