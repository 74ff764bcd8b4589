/*
 * Wraps one child as RootNode8, using the same key as StoryThumbnail and always returning a new
 * wrapper.
 */
package app.messaging;

public final class ActorDetailsNodeImpl extends ReactionEntry implements ActorDetailsNode {
   public ActorDetailsNodeImpl(ElementNode node) {
      super(node);
   }

   public BodyView2 getBodyView() {
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, 908485939);
      return new RootNode8(child);
   }
}
