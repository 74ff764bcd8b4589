/*
 * Records one emoji reaction: an emoji object and its text, the actor's id, a reaction type and
 * whether it is selected. equals and hashCode cover all five fields, and getResolvedEmoji returns
 * an Emoji even when only the text is set.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;

public final class EmojiReaction extends DataClassSuper {
   public Emoji emoji;
   public ReactionType reactionType;
   public String emojiText;
   public String actorId;
   public boolean isSelected;

   public EmojiReaction() {
      super(0);
   }

   // Falls back to a basic emoji built from the text when no emoji object is set.
   public final Emoji getResolvedEmoji() {
      // When emoji is null, a new BasicEmoji is built on each call and not stored back, so
      // repeated calls return distinct objects and the field stays null.
      Object stored = this.emoji;
      Object resolved = stored;
      if(stored == null) {
         resolved = new BasicEmoji(this.emojiText);
      }

      return (Emoji)resolved;
   }

   /**
    * Returns true for the same instance and false for another type. Otherwise it compares
    * emojiText, actorId, isSelected, reactionType and the stored emoji in that order; equality
    * looks at the emoji field, never at getResolvedEmoji().
    */
   public boolean equals(Object other) {
      boolean mismatch = false;
      boolean result = true;
      if(this != other) {
         if(other instanceof EmojiReaction) {
            EmojiReaction that = (EmojiReaction)other;
            result = mismatch;
            if(Preconditions2.areEqual(this.emojiText, that.emojiText)) {
               result = mismatch;
               if(Preconditions2.areEqual(this.actorId, that.actorId)) {
                  result = mismatch;
                  if(this.isSelected == that.isSelected) {
                     result = mismatch;
                     if(this.reactionType == that.reactionType) {
                        result = mismatch;
                        if(Preconditions2.areEqual(this.emoji, that.emoji)) {
                           result = true;
                        }
                     }
                  }
               }
            }
         } else {
            result = mismatch;
         }
      }

      return result;
   }

   public int hashCode() {
      // emojiText seeds the chain, and actorId, isSelected and reactionType are folded on in turn;
      // the emoji term is added last, without a further multiply.
      return StringConcat.hashObjectWithSeed(this.reactionType, BooleanHashHelper.booleanHashWithSeedAlt(this.isSelected, StringConcat.hashStringWithSeed(this.actorId, CoroutineErrors.nullSafeStringHash(this.emojiText)))) + StringConcat.hashCodeOrZero(this.emoji);
   }
}
