/*
 * Takes the node from BaseModel2.getPrimaryTree and wraps it as ApplicationSectionWrapper,
 * returning null when no tree is returned.
 */
package app.messaging;

public final class ApplicationHolderSectionWrapper extends BaseModel2 implements HasApplicationHolderSection {
   @Override
   public HasApplicationSection getApplicationSection() {
      ElementNode node = BaseModel2.getPrimaryTree(this);
      return node != null?new ApplicationSectionWrapper(node):null;
   }

   public ApplicationHolderSectionWrapper(ElementNode node) {
      super(node);
   }
}
