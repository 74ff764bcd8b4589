/*
 * One edge of a story edge list; the inherited getSingleChild fetches its single child, which
 * becomes a StoryAttachment2, or null when there is none.
 */
package app.messaging;

public final class StoryEdge2 extends ReactionEntry implements StoryEdgeNode {
   public StoryEdge2(ElementNode node) {
      super(node);
   }

   public StoryAttachmentNode getNode() {
      ElementNode child = ElementNode.getSingleChild(this);
      return (StoryAttachmentNode)(child != null?new StoryAttachment2(child):null);
   }
}
