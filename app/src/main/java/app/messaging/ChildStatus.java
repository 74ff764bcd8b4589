/*
 * Status record for child lists; getStatusText reads the inherited field and isEnabled defers to
 * RectFactory.readBooleanFlag.
 */
package app.messaging;

public final class ChildStatus extends GraphQlTree implements ChildStatusData {
   public ChildStatus(int i, int[] is) {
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
