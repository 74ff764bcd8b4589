/*
 * Holds caption, subtitle and label strings and exposes label through StringProvider.getString;
 * equality needs all three strings to match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledModel extends DataClassSuper implements StringProvider {
   public String caption;
   public String subtitle;
   public String label;

   @Override
   public String getString() {
      return this.label;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof LabeledModel && Preconditions2.areEqual(this.label, ((LabeledModel)other).label) && Preconditions2.areEqual(this.subtitle, ((LabeledModel)other).subtitle) && Preconditions2.areEqual(this.caption, ((LabeledModel)other).caption)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // label seeds the hash, StringFormatter3.seedHash folds in subtitle, and
      // MessagingHelpers2.hashWithSeed adds caption last, so every field equals compares also
      // feeds the hash.
      int h = CoroutineUtils.hashOfString(this.label);
      h = StringFormatter3.seedHash(this.subtitle, h);
      return MessagingHelpers2.hashWithSeed(this.caption, h);
   }

   public LabeledModel() {
      super(0);
   }
}
