/*
 * When dismissed, removes itself from the owner's photo listener list, then unregisters the photo
 * media type on that owner.
 */
package app.messaging;

public final class PhotoCleanupListener implements DismissListener5 {
   public final DialtoneExperiments owner;

   public PhotoCleanupListener(DialtoneExperiments owner) {
      this.owner = owner;
   }

   @Override
   public void onDismissed() {
      DialtoneExperiments experiments = this.owner;
      ((PhotoListeners)experiments.listenersProvider.get()).listeners.remove(this);
      experiments.unregisterMediaType(MediaType5.PHOTO);
   }
}
