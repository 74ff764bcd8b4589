/*
 * An edge whose single child becomes StoryTopLevelNodeImpl, or null when getSingleChild returns
 * nothing.
 */
package app.messaging;

public final class StoryTopLevelEdgeImpl extends ReactionEntry implements StoryTopLevelEdge {
   public StoryTopLevelEdgeImpl(ElementNode node) {
      super(node);
   }

   @Override
   public StoryTopLevelNode getNode() {
      ElementNode child = ElementNode.getSingleChild(this);
      return (StoryTopLevelNode)(child != null?new StoryTopLevelNodeImpl(child):null);
   }
}
