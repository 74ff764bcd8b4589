/*
 * Holds a text string and a list; equality needs both to match, and the hash is seeded from the
 * list with the text folded in.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListTextHolder2 extends DataClassSuper implements ShareMarkerFourteen {
   public String text;
   public List items;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ListTextHolder2 && Preconditions2.areEqual(this.items, ((ListTextHolder2)other).items) && Preconditions2.areEqual(this.text, ((ListTextHolder2)other).text)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The list seeds the hash, as it is also the first field equals checks, and text is added
      // through MessagingHelpers2.hashWithSeed.
      int h = CoroutineUtils.hashOf(this.items);
      return MessagingHelpers2.hashWithSeed(this.text, h);
   }

   public ListTextHolder2() {
      super(0);
   }
}
