/*
 * An immutable text entry made of a title, a subtitle and a highlighted flag. The constructor runs
 * both strings through Preconditions2 checks before storing them. equals and hashCode then cover
 * all three fields in the same title, subtitle, flag order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextEntry2 extends DataClassSuper {
   public final boolean highlighted;
   public final String subtitle;
   public final String title;

   public TextEntry2(String title, String subtitle, boolean highlighted) {
      super(0);
      // Title and subtitle are checked by two different Preconditions2 helpers; highlighted is a
      // primitive and needs no check.
      Preconditions2.checkNotNullParameter(title);
      Preconditions2.checkNotNullArgument(subtitle);
      this.title = title;
      this.subtitle = subtitle;
      this.highlighted = highlighted;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof TextEntry2)) {
               break notEqual;
            }

            TextEntry2 that = (TextEntry2)other;
            // The strings are compared first and the flag last. The first mismatch breaks out to
            // the false result.
            if(!Preconditions2.areEqual(this.title, that.title) || !Preconditions2.areEqual(this.subtitle, that.subtitle) || this.highlighted != that.highlighted) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // The title hash is the seed, subtitle is folded in through StringFormatter3.combineString,
      // and highlighted is folded in last.
      return BooleanHashHelper.combineBoolean(this.highlighted, StringFormatter3.combineString(this.subtitle, CoroutineUtils.hashString(this.title)));
   }
}
