/*
 * Status record for MediaList5; text comes from the inherited field and isEnabled from
 * RectFactory.readBooleanFlag.
 */
package app.messaging;

public final class MediaStatus extends GraphQlTree implements MediaStatusData {
   public MediaStatus(int i, int[] is) {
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
