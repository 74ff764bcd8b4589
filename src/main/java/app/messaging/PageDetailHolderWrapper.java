/*
 * Returns a PageDetailWrapper over an optional child, or null when absent; the list holders read
 * the same key.
 */
package app.messaging;

public final class PageDetailHolderWrapper extends BaseModel2 implements HasPageDetailHolder {
   @Override
   public HasPageDetail getPageDetail() {
      ElementNode node = this.modelRuntime.getChild(-1827124451);
      return node != null?new PageDetailWrapper(node):null;
   }

   public PageDetailHolderWrapper(ElementNode node) {
      super(node);
   }
}
