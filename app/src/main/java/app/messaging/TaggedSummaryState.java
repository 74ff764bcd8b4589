/*
 * Holds title, subtitle and description strings with a list of tags. Two instances are equal only
 * when all four match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TaggedSummaryState extends DataClassSuper {
   public String description;
   public String subtitle;
   public List tags;
   public String title;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof TaggedSummaryState) {
               TaggedSummaryState state = (TaggedSummaryState)other;
               // The strings are checked in display order, title first, and the tag list last
               // through Equality.areEqual.
               if (Equality.areEqual(this.title, state.title) && Equality.areEqual(this.subtitle, state.subtitle) && Equality.areEqual(this.description, state.description) && Equality.areEqual(this.tags, state.tags)) {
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
      // Title seeds the subtitle combination, subtitle seeds description, and the description
      // result seeds the tags combination. Because each step feeds the next, moving a value from
      // title to subtitle gives a different hash even though the strings are the same.
      return HashHelpers.combineHash(this.tags, HashCodes.hashString(this.description, HashCodes.hashString(this.subtitle, HashHelpers.hashStringOrZero(this.title))));
   }

   public TaggedSummaryState() {
      super(0);
   }
}
