/*
 * Base view model for advanced safe browsing. On construction it resolves three service providers
 * and a wall-clock source for the given session. requestConfig stores handshake state, asks a
 * config fetcher for the requested config, and returns what the pending result yields once the
 * fetcher's callback completes it.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingTeeHandshakeHandler;

public abstract class AdvancedSafeBrowsingViewModel extends ViewModel {
   public final FbUserSession session;
   public final ServiceLocator7 handshakeProvider;
   public final Clock clock;
   public final ServiceLocator7 sharedProvider;
   public final ServiceLocator7 keyProvider;

   public AdvancedSafeBrowsingViewModel(FbUserSession session) {
      this.session = session;
      this.handshakeProvider = ServiceLocator8.create(230536);
      this.sharedProvider = ProviderFactory2.create(16415);
      // The clock reads wall time through System.currentTimeMillis, so it follows changes to the
      // device clock.
      Clock3 timeSource = System::currentTimeMillis;
      this.clock = new SystemClock(timeSource);
      this.keyProvider = ServiceLocator8.create(132953);
   }

   public final Object requestConfig(Integer integer, ResumeCallback callback) {
      PendingResult result = HatchBridgeKt.launchSingleton(callback);
      // Handshake state is stored before the fetch starts, so it is in place whatever the fetcher
      // later reports.
      this.saveHandshakeState();
      OhaiConfigFetcher fetcher = (OhaiConfigFetcher)ServiceLocator4.getService(this.getSession(), 131128);
      CallbackAdapter callbackAdapter = new CallbackAdapter(result, 3);
      fetcher.fetchConfig(callbackAdapter, null, integer, "MSGR_AdvancedSafeBrowsing");
      return result.await();
   }

   public final void ensureHandshakeOpen() {
      ServiceLocator7.ensureOpen(this.handshakeProvider);
   }

   public FbUserSession getSession() {
      // This casts this to AdvancedSafeBrowsingTeeHandshakeHandler, so it works only on instances
      // of that subclass; any other subclass throws ClassCastException here and in
      // saveHandshakeState.
      return ((AdvancedSafeBrowsingTeeHandshakeHandler)this).userSession;
   }

   public void saveHandshakeState() {
      AdvancedSafeBrowsingTeeHandshakeHandler handler = (AdvancedSafeBrowsingTeeHandshakeHandler)this;
      String value = StringTable13.getStringByIndex(1694);
      handler.storage.store(value);
   }
}
