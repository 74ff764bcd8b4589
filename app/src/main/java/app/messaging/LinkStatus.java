/*
 * Status record for LinkList12; text comes from the inherited field and isEnabled from
 * RectFactory.readBooleanFlag.
 */
package app.messaging;

public final class LinkStatus extends GraphQlTree implements LinkStatusData {
   public LinkStatus(int i, int[] is) {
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
