/*
 * Returns an ActorListWrapper over an optional child, or null if absent; ProductListHolderWrapper
 * and PageDetailHolderWrapper read the same key.
 */
package app.messaging;

public final class ActorListHolderWrapper extends BaseModel2 implements HasActorListHolder {
   @Override
   public HasActorList getActorList() {
      ElementNode node = this.modelRuntime.getChild(-1827124451);
      return node != null?new ActorListWrapper(node):null;
   }

   public ActorListHolderWrapper(ElementNode node) {
      super(node);
   }
}
