/*
 * Gets or builds a cached QPSdkOnDemandSurfaceController for a NUX id, evaluates one
 * InterstitialTrigger with it and returns the resulting promotion. fetchOnDemandResult is a
 * suspend function written as a state machine over a MixedSuspendContinuation, whose resultFlags
 * field holds the state and whose savedArg8 holds the resumed result. The controller map is read
 * and written under this object's monitor, while request building and evaluation run outside it.
 * No field is assigned in this class, so userSession, both helpers and controllers must be set
 * before the method is called; a null controllers map fails at the first lookup.
 */
package com.facebook.quickpromotion.ondemand;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import messaging.SuspendFrame;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.InternalHelpers;
import messaging.InterstitialHost;
import messaging.InterstitialRegistry;
import app.messaging.MessagingHelpers2;
import app.messaging.MixedSuspendContinuation;
import messaging.NoopListener;
import messaging.NuxRequest;
import app.messaging.Preconditions2;
import messaging.ProviderTag;
import app.messaging.QuickPromotionState2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ScopeHolder;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ErrorReporter9;
import messaging.SurfaceHost;
import messaging.SurfaceRequest;
import messaging.SurfaceRequestFactory;
import messaging.SurfaceStore;
import app.messaging.WallClock;
import app.messaging.TriggerEvaluation;
import messaging.SurfaceBundle;
import messaging.NuxIdKey;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.sdk.controllers.QPSdkOnDemandSurfaceController;
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandFetcher;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class PushOnDemandControllerManager {
    public FbUserSession userSession;
    public ServiceLocator7 interstitialHelperProvider;
    public ServiceLocator7 startupHelper;
    public ServiceLocator7 errorReporter;
    /**
     * Controllers keyed by nuxId; entries are added on a miss and never removed here.
     */
    public HashMap controllers;

    /**
     * Returns the promotion, null when the evaluation has no state, or COROUTINE_SUSPENDED while
     * evaluate is suspended. Unlike the other manager this method has no catch, so failures from
     * building, evaluating or unwrapping go to the caller.
     */
    public final Object fetchOnDemandResult(InterstitialTrigger interstitialTrigger, InterstitialHost interstitialHost, NuxRequest nuxRequest, String str, SuspendFrame continuation, CoroutineScope coroutineScope2) {
        MixedSuspendContinuation mixedSuspendContinuation;
        int i;
        Object obj;
        QPSdkOnDemandSurfaceController controller;
        // A resumed call reuses its continuation and clears the resume flag.
        if ((continuation instanceof MixedSuspendContinuation) && (mixedSuspendContinuation = (MixedSuspendContinuation) continuation).variant == 5 && ((i = mixedSuspendContinuation.resultFlags) & Integer.MIN_VALUE) != 0) {
            mixedSuspendContinuation.resultFlags = i - Integer.MIN_VALUE;
        } else {
            // Variant 5 marks this method's frame. A MixedSuspendContinuation of any other variant
            // is not reused but wrapped in a new frame.
            mixedSuspendContinuation = new MixedSuspendContinuation(this, continuation, 5);
        }
        Object obj2 = mixedSuspendContinuation.savedArg8;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = mixedSuspendContinuation.resultFlags;
        if (i2 == 0) {
            ResultUnwrapper2.unwrap(obj2);
            // Lookup and insertion happen under one lock, so concurrent calls for the same nuxId
            // share a single controller.
            synchronized (this) {
                AbstractMap hashMap = this.controllers;
                String str2 = nuxRequest.nuxId;
                Object qPSdkOnDemandSurfaceController = hashMap.get(str2);
                if (qPSdkOnDemandSurfaceController == null) {
                    ServiceLocator7.ensureOpen(this.startupHelper);
                    FbUserSession fbUserSession2 = this.userSession;
                    String str3 = nuxRequest.nuxId;
                    // On a miss the session and nuxId are checked again. The fetcher is resolved
                    // from a locator by id alone, rather than through the session.
                    Preconditions2.checkNotNull(fbUserSession2);
                    Preconditions2.checkNotEmpty(str3, 1);
                    OnDemandFetcher onDemandFetcher = (OnDemandFetcher) ServiceLocator6.getService(132750);
                    InterstitialRegistry interstitialRegistry = (InterstitialRegistry) ServiceLocator4.getService(fbUserSession2, 131327);
                    SurfaceStore surfaceStore = (SurfaceStore) ServiceLocator6.getService(131325);
                    ErrorReporter9 crashReporter2 = (ErrorReporter9) MessagingHelpers2.getDefaultService();
                    WallClock systemClock2 = WallClock.INSTANCE;
                    ProviderTag forId = ProviderTag.forId(69);
                    Preconditions2.checkNotNull(onDemandFetcher);
                    InternalHelpers.checkIndexedArgsB(1, interstitialRegistry, surfaceStore, crashReporter2);
                    // The bundle is filled field by field, including a WallClock and a provider
                    // tag, which the other manager's SurfaceBundle constructor does not take.
                    SurfaceBundle surfaceBundle = new SurfaceBundle();
                    surfaceBundle.fetcher = onDemandFetcher;
                    surfaceBundle.registry = interstitialRegistry;
                    surfaceBundle.store = surfaceStore;
                    surfaceBundle.reporter = crashReporter2;
                    surfaceBundle.clock = systemClock2;
                    surfaceBundle.tag = forId;
                    // This is a volatile write placed right after the bundle's plain field
                    // assignments, which keeps those stores ordered before later ones.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    SurfaceHost surfaceHost = (SurfaceHost) ServiceLocator6.getService(131328);
                    ProviderTag tag = ProviderTag.forId(68);
                    NoopListener noopListener = NoopListener.INSTANCE;
                    // The controller gets a second provider tag and a NoopListener in place of a
                    // LazyProvider and DefaultSettings.
                    qPSdkOnDemandSurfaceController = new QPSdkOnDemandSurfaceController(surfaceHost, surfaceBundle, str3, tag, noopListener);
                    hashMap.put(str2, qPSdkOnDemandSurfaceController);
                }
                controller = (QPSdkOnDemandSurfaceController) qPSdkOnDemandSurfaceController;
            }
            // From here on the code runs outside the lock, so evaluate can suspend without holding
            // this object's monitor.
            SurfaceRequestFactory surfaceRequestFactory = (SurfaceRequestFactory) ServiceLocator7.getManaged(this.interstitialHelperProvider);
            FbUserSession fbUserSession3 = this.userSession;
            String str4 = nuxRequest.nuxId;
            MessagingHelpers2.validateFirstNotNull(1, fbUserSession3, str4, interstitialTrigger);
            SurfaceRequest create = SurfaceRequestFactory.create(fbUserSession3, interstitialTrigger, surfaceRequestFactory, new NuxIdKey(str4), str);
            Set singleton = Collections.singleton(interstitialTrigger);
            ScopeHolder scopeHolder = new ScopeHolder(coroutineScope2);
            mixedSuspendContinuation.savedArg1 = null;
            mixedSuspendContinuation.savedArg2 = null;
            MixedSuspendContinuation.resetState(mixedSuspendContinuation, 1);
            // The session is passed where the other manager passes DefaultCallback.INSTANCE, and a
            // COROUTINE_SUSPENDED result is returned to the caller unchanged.
            obj = controller.evaluate(create, scopeHolder, interstitialHost, fbUserSession3, singleton, mixedSuspendContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i2 == 1) {
            ResultUnwrapper2.unwrap(obj2);
            obj = obj2;
        } else {
            throw CoroutineUtils.illegalState();
        }
        // A null state on the evaluation gives a null result.
        TriggerEvaluation triggerEvaluation = (TriggerEvaluation) obj;
        QuickPromotionState2 quickPromotionState2 = triggerEvaluation.state;
        if (quickPromotionState2 != null) {
            return quickPromotionState2.promotion;
        }
        return null;
    }
}
