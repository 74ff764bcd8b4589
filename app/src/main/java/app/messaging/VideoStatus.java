/*
 * Status record for VideoList; text comes from the inherited field and isEnabled from
 * RectFactory.readBooleanFlag.
 */
package app.messaging;

public final class VideoStatus extends GraphQlTree implements VideoStatusData {
   public VideoStatus(int i, int[] is) {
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
