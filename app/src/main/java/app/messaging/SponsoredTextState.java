/*
 * Describes a text with its URL, author and a sponsored flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SponsoredTextState extends DataClassSuper {
   public String author;
   public boolean isSponsored;
   public String text;
   public String url;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof SponsoredTextState) {
               SponsoredTextState state = (SponsoredTextState)other;
               // Comparison order is url, text, author, then the flag, and any mismatch ends the
               // check.
               if (Equality.areEqual(this.url, state.url) && Equality.areEqual(this.text, state.text) && Equality.areEqual(this.author, state.author) && this.isSponsored == state.isSponsored) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The url hash seeds the text combination, and the author hash is added to that result
      // before the multiply by 31. isSponsored is mixed last, so every field equals reads also
      // reaches the hash.
      return BooleanHashHelper.mixBoolean(this.isSponsored, (CoroutineUtils.hashCodeOrZero(this.author) + HashCodes.hashString(this.text, HashHelpers.hashStringOrZero(this.url))) * 31);
   }

   public SponsoredTextState() {
      super(0);
   }
}
