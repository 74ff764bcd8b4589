/*
 * Returns a ProductListWrapper2 over an optional child, or null when absent;
 * ActorListHolderWrapper reads the same key.
 */
package app.messaging;

public final class ProductListHolderWrapper extends BaseModel2 implements HasProductListHolder {
   @Override
   public HasProductList getProductList() {
      ElementNode node = this.modelRuntime.getChild(-1827124451);
      return node != null?new ProductListWrapper2(node):null;
   }

   public ProductListHolderWrapper(ElementNode node) {
      super(node);
   }
}
