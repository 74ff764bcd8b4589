/*
 * An edge whose single child becomes LinkNodeImpl, or null when getSingleChild returns none.
 */
package app.messaging;

public final class LinkEdgeImpl extends ReactionEntry implements LinkEdge {
   public LinkEdgeImpl(ElementNode node) {
      super(node);
   }

   public LinkNode27 getLinkNode() {
      ElementNode child = ElementNode.getSingleChild(this);
      return (LinkNode27)(child != null?new LinkNodeImpl(child):null);
   }
}
