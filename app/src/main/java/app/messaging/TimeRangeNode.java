/*
 * Pairs a RangeNode child, read via getCachedNullableTree and cast to RangeModel, with an active
 * flag from getBooleanValue.
 */
package app.messaging;

public final class TimeRangeNode extends GraphQlTree implements TimeRangeModel {
   public TimeRangeNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public RangeModel getRange() {
      return (RangeModel) getCachedNullableTree(3433103, RangeNode.class, 1629744878);
   }

   @Override
   public boolean isActive() {
      return this.getBooleanValue(-76871022);
   }
}
