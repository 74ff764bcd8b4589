/*
 * Presents a status record as ItemStatusData; the enabled flag is computed by
 * RectFactory.readBooleanFlag on this tree.
 */
package app.messaging;

public final class ItemStatus extends GraphQlTree implements ItemStatusData {
   public ItemStatus(int i, int[] is) {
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
