/*
 * Takes the node from BaseModel2.getPrimaryTree and wraps it as PageSectionWrapper, returning null
 * when no tree is returned.
 */
package app.messaging;

public final class PageSectionHolderWrapper extends BaseModel2 implements HasPageSectionHolder {
   @Override
   public HasPageSection getPageSection() {
      ElementNode node = BaseModel2.getPrimaryTree(this);
      return node != null?new PageSectionWrapper(node):null;
   }

   public PageSectionHolderWrapper(ElementNode node) {
      super(node);
   }
}
