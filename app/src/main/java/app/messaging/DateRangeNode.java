/*
 * Exposes a start date and an end date, each a GraphQlTreeType returned by
 * TreeReaders.readTreeField with its own pair of constants.
 */
package app.messaging;

public final class DateRangeNode extends GraphQlTree implements DateRangeModel {
   public DateRangeNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public GraphQlTreeType getStartDate() {
      return TreeReaders.readTreeField(this, -1030340122, -1672642741);
   }

   @Override
   public GraphQlTreeType getEndDate() {
      return TreeReaders.readTreeField(this, -1883670033, 1291861580);
   }
}
