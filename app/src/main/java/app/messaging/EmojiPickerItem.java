/*
 * Describes one cell of an emoji picker grid: its row and column, an icon type and a badge icon
 * type, the emoji and its variants, a title, subtitle, content description and category, a session
 * holder and a color mapping. equals and hashCode compare and hash all twelve fields, so two cells
 * with the same content are interchangeable in hashed collections. The fields are public and
 * mutable, so keep both methods in step whenever a field is added.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.ui.emoji.model.Emoji;

import java.util.List;

public final class EmojiPickerItem extends DataClassSuper {
   public int row;
   public int column;
   public IconType iconType;
   public SessionNHolder sessionHolder;
   public Emoji emoji;
   public IconType badgeIconType;
   public CharSequence contentDescription;
   public String title;
   public String category;
   public String subtitle;
   public MigColorMapping colorMapping;
   public List variants;

   public EmojiPickerItem() {
      super(0);
   }

   /**
    * The same instance yields true and a foreign type yields false. For another EmojiPickerItem,
    * iconType and badgeIconType are compared with == and the rest through Preconditions2.areEqual,
    * with the walk ending at colorMapping.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = true;
      boolean mismatch = false;
      if(this != other) {
         if(other instanceof EmojiPickerItem) {
            EmojiPickerItem that = (EmojiPickerItem)other;
            result = mismatch;
            if(this.iconType == that.iconType) {
               result = mismatch;
               if(Preconditions2.areEqual(this.emoji, that.emoji)) {
                  result = mismatch;
                  if(Preconditions2.areEqual(this.title, that.title)) {
                     result = mismatch;
                     if(Preconditions2.areEqual(this.subtitle, that.subtitle)) {
                        result = mismatch;
                        if(Preconditions2.areEqual(this.contentDescription, that.contentDescription)) {
                           result = mismatch;
                           if(Preconditions2.areEqual(this.variants, that.variants)) {
                              result = mismatch;
                              if(this.row == that.row) {
                                 result = mismatch;
                                 if(this.column == that.column) {
                                    result = mismatch;
                                    if(this.badgeIconType == that.badgeIconType) {
                                       result = mismatch;
                                       if(Preconditions2.areEqual(this.category, that.category)) {
                                          result = mismatch;
                                          if(Preconditions2.areEqual(this.sessionHolder, that.sessionHolder)) {
                                             if(Preconditions2.areEqual(this.colorMapping, that.colorMapping)) {
                                                result = matched;
                                             } else {
                                                result = false;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      // The running hash passes from local to local: part holds the value just folded in, and hash
      // holds the value after the next multiply. Each line therefore reads the one before it, and
      // the field order is fixed.
      int hash = CoroutineErrors.nullSafeHash(this.iconType);
      int part = StringConcat.hashCodeOrZero(this.emoji);
      hash = (hash + part) * 31;
      part = StringConcat.hashStringWithSeed(this.title, hash);
      hash = (StringConcat.hashStringWithSeed(this.subtitle, part) + ProviderFactory.nullSafeHash(this.contentDescription)) * 31;
      part = StringConcat.hashObjectWithSeed(this.variants, hash);
      // row and column join as plain ints. For example, with part at 10, row 1 and column 2, this
      // gives ((10 + 1) * 31 + 2) * 31 = 10633.
      hash = ((part + this.row) * 31 + this.column) * 31;
      hash = StringConcat.hashObjectWithSeed(this.badgeIconType, hash);
      part = StringConcat.hashStringWithSeed(this.category, hash);
      hash = StringConcat.hashObjectWithSeed(this.sessionHolder, part);
      // colorMapping is folded in last, and that result is returned as the hash.
      return CoroutineErrors.nullSafeHashWithSeed(this.colorMapping, hash);
   }
}
