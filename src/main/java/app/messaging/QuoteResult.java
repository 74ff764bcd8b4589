/*
 * Pairs a purchase-parameters object with a quote context as one comparable value. The fields are
 * public and are assigned after the no-argument constructor runs. equals, hashCode and toString
 * all read the two fields in the same order, purchaseParams then quoteContext.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class QuoteResult extends DataClassSuper {
   public ProductDetails purchaseParams;
   public QuoteContext quoteContext;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof QuoteResult) {
            QuoteResult that = (QuoteResult)other;
            if (ValueChecks.areEqual(this.purchaseParams, that.purchaseParams) && ValueChecks.areEqual(this.quoteContext, that.quoteContext)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is seeded from purchaseParams and then folded with quoteContext, the same two
      // fields that equals compares.
      int hash = ObjectSteps.startObject(this.purchaseParams);
      return ObjectSteps.addObject(this.quoteContext, hash);
   }

   @Override
   public String toString() {
      ProductDetails params = this.purchaseParams;
      // The text is built inside out: the builder started with purchaseParams gets the
      // quoteContext label and value appended last.
      return TextEnds.finishWith(this.quoteContext, ", quoteContext=", TextSteps.startWith(params, "QuoteResult(purchaseParams="));
   }

   public QuoteResult() {
      super(0);
   }
}
