/*
 * Offers two independent optional children, one as RatioWrapper and one as CountValueWrapper; each
 * getter returns null on its own when its child is missing.
 */
package app.messaging;

public final class RatioHolderWrapper extends BaseModel2 implements HasRatioHolder {
   @Override
   public HasRatio getRatioWrapper() {
      ElementNode node = this.modelRuntime.getChild(1379751388);
      return node != null?new RatioWrapper(node):null;
   }

   @Override
   public HasCountValue getCountValueWrapper() {
      ElementNode node = this.modelRuntime.getChild(-271522590);
      return node != null?new CountValueWrapper(node):null;
   }

   public RatioHolderWrapper(ElementNode node) {
      super(node);
   }
}
