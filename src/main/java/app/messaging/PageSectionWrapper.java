/*
 * Reads the Application child through getNamedChild, as ApplicationWrapper does, but views it as
 * PageDetailHolderWrapper; null when absent.
 */
package app.messaging;

public final class PageSectionWrapper extends BaseModel2 implements HasPageSection {
   @Override
   public HasPageDetailHolder getPageDetailHolder() {
      ElementNode node = this.modelRuntime.getNamedChild("Application", -1072845520);
      return node != null?new PageDetailHolderWrapper(node):null;
   }

   public PageSectionWrapper(ElementNode node) {
      super(node);
   }
}
