/*
 * Reads the same Application child as ApplicationWrapper but views it as ProductListHolderWrapper,
 * so the product chain starts here; null when that child is absent.
 */
package app.messaging;

public final class ApplicationSectionWrapper extends BaseModel2 implements HasApplicationSection {
   @Override
   public HasProductListHolder getApplicationHolder() {
      ElementNode node = this.modelRuntime.getNamedChild("Application", -1072845520);
      return node != null?new ProductListHolderWrapper(node):null;
   }

   public ApplicationSectionWrapper(ElementNode node) {
      super(node);
   }
}
