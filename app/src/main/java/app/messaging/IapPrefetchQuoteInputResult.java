/*
 * Groups a SKU string with a product-details holder and a catalog product as one comparable value.
 * All three fields are public and are filled in after construction. equals, hashCode and toString
 * each walk them in the order sku, dcpProductDetails, catalogProduct.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IapPrefetchQuoteInputResult extends DataClassSuper {
   public String sku;
   public ThreadHolderBase dcpProductDetails;
   public ProductInfo catalogProduct;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IapPrefetchQuoteInputResult) {
            IapPrefetchQuoteInputResult that = (IapPrefetchQuoteInputResult)other;
            if (ValueChecks.areEqual(this.sku, that.sku) && ValueChecks.areEqual(this.dcpProductDetails, that.dcpProductDetails) && ValueChecks.areEqual(this.catalogProduct, that.catalogProduct)) {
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
      // Two rounds of multiply-by-31: helper results 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026,
      // so each field's position changes its weight.
      return (MiscUtils.hashOrZero(this.sku) * 31 + MiscUtils.hashOrZero(this.dcpProductDetails)) * 31 + MiscUtils.hashOrZero(this.catalogProduct);
   }

   @Override
   public String toString() {
      // The nested objects appear through their own toString by way of concatenation.
      return "IapPrefetchQuoteInputResult(sku=" + this.sku + ", dcpProductDetails=" + this.dcpProductDetails + ", catalogProduct=" + this.catalogProduct + ")";
   }

   public IapPrefetchQuoteInputResult() {
      super(0);
   }
}
