/*
 * Wraps a required child as PageWrapper3; PageHolderWrapper reads the same key the same way.
 */
package app.messaging;

public final class ActorWrapper extends BaseModel2 implements HasActor {
   @Override
   public HasPage getActor() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.modelRuntime, -973207924);
      return new PageWrapper3(node);
   }

   public ActorWrapper(ElementNode node) {
      super(node);
   }
}
