/*
 * Empties the audience option repository when run: the user store is reset, pending option items
 * are dropped, and the option state flow goes back to LoadingState11.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;

public final class ClearUserDataRunnable implements Runnable {
   public final MsgrQuicksnapAudienceOptionRepository repository;
   public static final String __redex_internal_original_name = "MsgrQuicksnapAudienceOptionRepository$clearUserData$1";

   public ClearUserDataRunnable(MsgrQuicksnapAudienceOptionRepository repository) {
      super();
      this.repository = repository;
   }

   @Override
   public final void run() {
      MsgrQuicksnapAudienceOptionRepository repository = this.repository;
      repository.userStore.reset();
      AudienceOptionStore store = repository.optionStore;
      store.pending.items.clear();
      // The flow is set after both clears, so its new value is published only once the stored data
      // is already empty.
      store.stateFlow.setValue(LoadingState11.INSTANCE);
   }
}
