/*
 * Handles incoming intents by starting a deferred initializer and then running a sending engine
 * configured for the current user session. The engine runs only for a non-null intent with an
 * action, a present locator optional and a session the gate enables. initialize must run before
 * onHandleIntent, because it sets the gate and the engine provider, and the null checks on those
 * throw otherwise.
 */
package com.facebook.messaging.livelocation.bindings;

import app.BaseLiveLocationService;
import app.messaging.CollectionUtils2;
import app.DeferredInitializer;
import app.EngineCallbacks;
import app.EngineConfig;
import app.EngineConfigProvider;
import app.EngineRunner;
import app.EngineStart;
import app.EventLogger3;
import app.messaging.ExceptionFactory;
import app.messaging.LazyProvider2;
import app.messaging.Preconditions2;
import app.messaging.LazyProvider4;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator2;
import app.messaging.ServiceLocator3;
import app.messaging.ServiceLocator4;
import app.SessionGate;

import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class MessengerLiveLocationBooterService extends BaseLiveLocationService {

    /**
     * Set only in initialize; onHandleIntent throws if it is still null when an intent passes the
     * first checks.
     */
    public SessionGate sessionGate;

    public LazyProvider2 sendingEngineProvider;

    public final LazyProvider4 sendingEngineHolder = ProviderFactory.provide(148895);

    public final LazyProvider4 engineStateHolder = ProviderFactory.provide(131262);

    @Override
    public void initialize() {
        ServiceLocator2.load(148887);
        this.sessionGate = new SessionGate(this);
        this.sendingEngineProvider = ServiceLocator4.provider(148886);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        ((DeferredInitializer) engineStateHolder.supplier.get()).start();
        Object eventLoggerObj = ServiceLocator3.get(82373);
        FbUserSession userSession = ((EventLogger3) eventLoggerObj).currentSession();
        Optional sessionOptional = ServiceLocator2.optional(16696);
        // All three conditions are needed; if any fails, the method returns having only started
        // the deferred initializer.
        if (intent != null && intent.getAction() != null && sessionOptional.isPresent()) {
            SessionGate gate = this.sessionGate;
            if (gate == null) {
                throw CollectionUtils2.throwNullIllegalState();
            }
            // The session taken from the event logger is the one the gate tests, the one that
            // scopes the config lookup and the one passed to the engine start.
            if (gate.isEnabled(userSession)) {
                LazyProvider2 provider = this.sendingEngineProvider;
                if (provider == null) {
                    Preconditions2.fail("messengerLiveLocationSendingEngineProvider");
                    throw ExceptionFactory.createAndThrow();
                }
                provider.get();
                EngineConfigProvider configProvider = (EngineConfigProvider) ServiceLocator.get(userSession, 115824);
                EngineConfig config = configProvider.getConfig();
                // EngineStart bundles the intent, the session and this service, and the runner
                // applies it with default callbacks and the session's config.
                EngineStart engineStart = new EngineStart(intent, userSession, this);
                EngineRunner runner = new EngineRunner(EngineCallbacks.DEFAULT, config);
                runner.run(engineStart);
            }
        }
    }
}
