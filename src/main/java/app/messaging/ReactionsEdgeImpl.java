/*
 * An edge whose single child becomes ReactionsNodeImpl, or null when getSingleChild finds no
 * child.
 */
package app.messaging;

public final class ReactionsEdgeImpl extends ReactionEntry implements ReactionsEdge {
   public ReactionsEdgeImpl(ElementNode node) {
      super(node);
   }

   public ReactionsNode getNode() {
      ElementNode child = ElementNode.getSingleChild(this);
      return (ReactionsNode)(child != null?new ReactionsNodeImpl(child):null);
   }
}
