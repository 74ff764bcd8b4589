/*
 * Wraps a required child, fetched with getNonNullChild and not null-checked, as a DetailWrapper3.
 */
package app.messaging;

public final class ProductWrapper extends BaseModel2 implements HasProduct {
   @Override
   public HasDetail getProduct() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.modelRuntime, 913316724);
      return new DetailWrapper3(node);
   }

   public ProductWrapper(ElementNode node) {
      super(node);
   }
}
