/*
 * Exposes ScreenShareState as a shared singleton boolean property reference; get casts its
 * argument and returns isActive() boxed, matching the boolean descriptor passed to the base.
 */
package app.messaging;

public final class ScreenSharingProperty extends DelegatedPropertyReference {
   public static final ScreenSharingProperty INSTANCE = new ScreenSharingProperty();

   public ScreenSharingProperty() {
      super(ScreenShareState.class, "isScreenSharing", "isScreenSharing()Z", 0);
   }

   @Override
   public Object get(Object state) {
      return ((ScreenShareState)state).isActive();
   }
}
