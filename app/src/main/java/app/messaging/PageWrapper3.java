/*
 * Flat view of a page record: five string fields and two booleans are read straight from the node,
 * and the link is the one optional child, wrapped as LinkWrapper9 or null.
 */
package app.messaging;

public final class PageWrapper3 extends BaseModel2 implements HasPage {
   @Override
   public String getPageTitle() {
      return this.modelRuntime.getString(-1724546052);
   }

   @Override
   public HasLink getPageLink() {
      ElementNode node = this.modelRuntime.getChild(940692978);
      return node != null?new LinkWrapper9(node):null;
   }

   @Override
   public String getPageSubtitle() {
      return this.modelRuntime.getString(-877823864);
   }

   @Override
   public String getPageUrl() {
      return this.modelRuntime.getString(-1240813267);
   }

   @Override
   public String getPageText() {
      return this.modelRuntime.getString(1753008747);
   }

   @Override
   public String getPageId() {
      return this.modelRuntime.getString(110371416);
   }

   @Override
   public boolean isPageVerified() {
      return this.modelRuntime.getBoolean(1717158608);
   }

   @Override
   public boolean isPageActive() {
      return this.modelRuntime.getBoolean(727842896);
   }

   public PageWrapper3(ElementNode node) {
      super(node);
   }
}
