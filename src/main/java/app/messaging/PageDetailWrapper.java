/*
 * Returns a PageHolderWrapper over an optional child, or null when absent; DetailWrapper3 reads
 * that key as text.
 */
package app.messaging;

public final class PageDetailWrapper extends BaseModel2 implements HasPageDetail {
   @Override
   public HasPageHolder getPageHolder() {
      ElementNode node = this.modelRuntime.getChild(-309474065);
      return node != null?new PageHolderWrapper(node):null;
   }

   public PageDetailWrapper(ElementNode node) {
      super(node);
   }
}
