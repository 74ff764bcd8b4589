/*
 * Lazily decides, once per initializer, whether the contextual profile observer is enabled, and
 * creates it when it is. initializeObserver checks cachedResult first; on the first call it opens
 * a trace, consults the gatekeeper, then the kill switch, then GateCache, and stores LOADED or
 * DISABLED. Later calls skip all of that and only compare the cached value. The session and
 * logger, plus any gatekeeper or kill switch provider, must be set on the instance before the
 * first call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.graph.plugins.lifecycle.contextualprofile.ContextualProfileObserverImplementation;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class ContextualProfileInitializer {
   public FbUserSession session;
   public ContextualProfileObserverImplementation observer;
   public TraceSession3 logger;
   public GatekeeperStore gatekeeper;
   public GatekeeperStore2 killSwitchProvider;
   public Object cachedResult;

   /**
    * Returns true whenever the cached state is anything but DISABLED, so a LOADED result yields
    * true.
    */
   public static boolean initializeObserver(ContextualProfileInitializer initializer) {
      if (initializer.cachedResult == null) {
         // This counter is handed only to GateCache.evaluate, together with the trace session.
         AtomicInteger traceScope = CoroutineUtils.newCounter();
         TraceSession3 traceSession = initializer.logger;
         traceSession.begin("messaging.graph.lifecycle.contextualprofile.ContextualProfileObserverImplementation");
         try {
            Object result;
            GatekeeperStore gatekeeper = initializer.gatekeeper;
            Boolean gateValue = null;
            // A null gatekeeper leaves gateValue null, which sends control to the kill switch path
            // below.
            if (gatekeeper != null) {
               gateValue = gatekeeper.getBooleanFlag("com.facebook.messaging.graph.plugins.lifecycle.contextualprofile.ContextualProfileObserverImplementation");
            }
            if (gateValue != null) {
               // A true gate builds the observer with the session and a provider from
               // ProviderFactory2 and records LOADED; a false gate records DISABLED without
               // creating one.
               if (gateValue) {
                  FbUserSession userSession = initializer.session;
                  // The session is checked at index 0 before it is copied into the new observer.
                  Preconditions2.requireNonNullAt(userSession, 0);
                  ContextualProfileObserverImplementation observerImpl = new ContextualProfileObserverImplementation();
                  observerImpl.session = userSession;
                  observerImpl.serviceProvider = ProviderFactory2.get(82707);
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  initializer.observer = observerImpl;
                  result = LoadState2.LOADED;
               } else {
                  result = LoadState2.DISABLED;
               }
            } else {
               // No gate value: use the kill switch, else the cached gate evaluation
               GatekeeperStore2 killSwitchStore = initializer.killSwitchProvider;
               Boolean killSwitchValue;
               boolean useObserver;
               // A kill switch override wins when present; if the store is null or returns no
               // override, GateCache decides, reusing cachedValue only when cachedKey equals
               // GATE_KEY and the value is non-null, and calling evaluate otherwise.
               if (killSwitchStore == null
                     || (killSwitchValue = killSwitchStore.getBooleanOverride("com.facebook.messaging.graph.plugins.lifecycle.GraphLifecycleKillSwitch")) == null) {
                  int gateKey = LoadState2.GATE_KEY;
                  if (GateCache.cachedKey == gateKey) {
                     killSwitchValue = GateCache.cachedValue;
                     if (killSwitchValue != null) {
                        useObserver = killSwitchValue;
                     } else {
                        useObserver = GateCache.evaluate(traceSession, traceScope, gateKey);
                     }
                  } else {
                     useObserver = GateCache.evaluate(traceSession, traceScope, gateKey);
                  }
               } else {
                  useObserver = killSwitchValue;
               }
               // Builds the observer exactly as the gate-true branch does.
               if (useObserver) {
                  FbUserSession userSession = initializer.session;
                  Preconditions2.requireNonNullAt(userSession, 0);
                  ContextualProfileObserverImplementation observerImpl = new ContextualProfileObserverImplementation();
                  observerImpl.session = userSession;
                  observerImpl.serviceProvider = ProviderFactory2.get(82707);
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  initializer.observer = observerImpl;
                  result = LoadState2.LOADED;
               } else {
                  result = LoadState2.DISABLED;
               }
            }
            // Once stored, later calls return at the first check without tracing or rechecking any
            // gate.
            initializer.cachedResult = result;
         } catch (Exception exception) {
            // On any exception the result is pinned to DISABLED before rethrowing, so later calls
            // return false instead of retrying.
            initializer.cachedResult = LoadState2.DISABLED;
            throw exception;
         } finally {
            // Runs on every path out of the try, including when an exception is rethrown.
            MessagingUtils2.beginSystraceSection();
            Logger4.logSection(2);
         }
      }
      return initializer.cachedResult != LoadState2.DISABLED;
   }
}
