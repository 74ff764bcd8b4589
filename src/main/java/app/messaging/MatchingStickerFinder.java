/*
 * Picks from a changed sticker list the first sticker whose emoji value equals the stored emoji
 * text. It hands that sticker, with the text and error flag, to the delegate.
 */
package app.messaging;

import com.facebook.ui.emoji.model.BasicEmoji;

import java.util.Iterator;
import java.util.List;

public final class MatchingStickerFinder implements ListChangeListener {
   public final SelectionListener4 delegate;
   public final String emojiText;

   public MatchingStickerFinder(SelectionListener4 delegate, String emojiText) {
      this.delegate = delegate;
      this.emojiText = emojiText;
   }

   @Override
   public final void onListChanged(List list, boolean hasError) {
      SelectionListener4 delegate = this.delegate;
      String emojiText = this.emojiText;
      Iterator iterator = list.iterator();

      // First sticker whose emoji matches, or null when none does.
      Object match;
      // An empty list exits on the first pass with null. With three stickers where only the second
      // matches, the loop stops after reading two.
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
      } while (!Preconditions2.areEqual(((BasicEmoji)((StickerSpec)match).emoji).value, emojiText));

      delegate.onSelectionChanged((StickerSpec)match, emojiText, hasError);
   }
}
