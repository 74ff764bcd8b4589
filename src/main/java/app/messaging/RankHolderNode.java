/*
 * Heads the chain down to AudienceNode, which getOwnedTree fetches with a class and tag but no
 * field key.
 */
package app.messaging;

public final class RankHolderNode extends GraphQlTree implements RankHolder2 {
   public RankHolderNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public RankSource getRankSource() {
      return (RankSource)this.getOwnedTree(AudienceNode.class, 1169422577);
   }
}
