/*
 * Status record for ChildListBox; status text comes from the inherited field and isEnabled from
 * RectFactory.readBooleanFlag.
 */
package app.messaging;

public final class ChildFlag extends GraphQlTree implements ChildFlagData {
   public ChildFlag(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getStatusText() {
      return this.getStatusTextField();
   }

   @Override
   public boolean isEnabled() {
      return RectFactory.isEnabledFor(this);
   }
}
