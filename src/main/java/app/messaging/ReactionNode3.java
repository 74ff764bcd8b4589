/*
 * Exposes one child of a GraphQlTree node as a TileList, read by key through the inherited
 * getCachedNullableTree accessor.
 */
package app.messaging;

public final class ReactionNode3 extends GraphQlTree implements TileListHolder {
   public ReactionNode3(int i, int[] values) {
      super(i, values);
   }

   @Override
   public TileList getTileList() {
      return (TileList)this.getCachedNullableTree(669404575, InboxRecommendationList.class, 1083228753);
   }
}
