/*
 * Reads the FlagNode13 child under key 3433103, a key that CounterOuterNode and
 * PaginatedWrapperNode also use for other child classes.
 */
package app.messaging;

public final class FlagWrapperNode extends GraphQlTree implements SummaryProvider {
   public FlagWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public FlagsLike getSummary() {
      return (FlagsLike)this.getCachedNullableTree(3433103, FlagNode13.class, -200604238);
   }
}
