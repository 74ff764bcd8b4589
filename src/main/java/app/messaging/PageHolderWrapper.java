/*
 * Wraps a required child as PageWrapper3 without a null check, the same way ActorWrapper does.
 */
package app.messaging;

public final class PageHolderWrapper extends BaseModel2 implements HasPageHolder {
   @Override
   public HasPage getPage() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.modelRuntime, -973207924);
      return new PageWrapper3(node);
   }

   public PageHolderWrapper(ElementNode node) {
      super(node);
   }
}
