/*
 * An edge whose single child, taken through getSingleChild, becomes ShareableNodeImpl, or null
 * when there is none.
 */
package app.messaging;

public final class ShareableEdgeImpl extends ReactionEntry implements ShareableEdge {
   public ShareableEdgeImpl(ElementNode node) {
      super(node);
   }

   public ShareableNode getNode() {
      ElementNode child = ElementNode.getSingleChild(this);
      return (ShareableNode)(child != null?new ShareableNodeImpl(child):null);
   }
}
