/*
 * Wraps the keyed paginated child as PaginatedListImpl, returning null when that child is absent.
 */
package app.messaging;

public final class PaginatedHolderImpl extends ReactionEntry implements MemberConnectionType {
   public PaginatedHolderImpl(ElementNode node) {
      super(node);
   }

   @Override
   public PaginatedList getPaginatedList() {
      ElementNode child = this.treeReader.getChild(1206473262);
      return (PaginatedList)(child != null?new PaginatedListImpl(child):null);
   }
}
