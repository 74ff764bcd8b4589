/*
 * Gets its count by passing the whole node to ThreadSettingsHelpers.readIntValue, not by a field
 * key.
 */
package app.messaging;

public final class CountNode9 extends GraphQlTree implements CountRef {
   public CountNode9(int i, int[] values) {
      super(i, values);
   }

   @Override
   public int getCount() {
      return ThreadSettingsHelpers.readIntValue(this);
   }
}
