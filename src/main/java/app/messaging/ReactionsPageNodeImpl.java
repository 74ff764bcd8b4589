/*
 * Exposes whether the viewer reacted, and the reaction edge list wrapped as ReactionEdgeListImpl,
 * or null when that child is absent.
 */
package app.messaging;

public final class ReactionsPageNodeImpl extends ReactionEntry implements ReactionsPageNode {
   public ReactionsPageNodeImpl(ElementNode node) {
      super(node);
   }

   public boolean isViewerReacted() {
      // This class has no presence check, so an unset flag cannot be told apart from false through
      // it.
      return this.treeReader.getBooleanField(892344658);
   }

   public ReactionEdgeList getReactionsConnection() {
      ElementNode child = this.treeReader.getChild(-1483747713);
      return (ReactionEdgeList)(child != null?new ReactionEdgeListImpl(child):null);
   }
}
