/*
 * Looks up the Application child through getNamedChild and exposes it as ActorListHolderWrapper,
 * or null when that child is absent.
 */
package app.messaging;

public final class ApplicationWrapper extends BaseModel2 implements HasApplication {
   @Override
   public HasActorListHolder getApplication() {
      ElementNode node = this.modelRuntime.getNamedChild("Application", -1072845520);
      return node != null?new ActorListHolderWrapper(node):null;
   }

   public ApplicationWrapper(ElementNode node) {
      super(node);
   }
}
