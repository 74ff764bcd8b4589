/*
 * Keeps one QPSdkOnDemandSurfaceController per NUX id for a user session and uses it to turn an
 * InterstitialTrigger into a QuickPromotionDefinition. The static methods take the manager as an
 * argument, and the first two are suspend functions written as resumable state machines over a
 * continuation object. fetchDefinition runs fetchOnDemandResult on the dispatcher from
 * DispatcherProvider and turns any failure except cancellation into an error report and a null
 * result. fetchOnDemandResult gets or builds the cached controller under the manager's lock, then
 * builds a SurfaceRequest outside the lock and reads the promotion from the controller's
 * TriggerEvaluation. launchOnDemand hands the same inputs to CoroutineLauncher2.launch as a
 * LaunchOnDemandAction.
 */
package com.facebook.quickpromotion.ondemand;

import app.messaging.ErrorReporter2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import messaging.SuspendFrame;
import kotlinx.coroutines.CoroutineDispatcher;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorReporter9;
import messaging.DefaultCallback;
import app.messaging.DefaultSettings;
import app.messaging.DispatcherProvider;

import messaging.FetchDefinitionContinuation;
import messaging.FetchOnDemandResultContinuation;
import messaging.InterstitialHost;
import messaging.InterstitialRegistry;
import messaging.LaunchOnDemandAction;
import app.messaging.LazyProvider;
import app.messaging.MessagingHelpers;
import messaging.NuxIdKey;
import messaging.NuxRequest;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.QuickPromotionState2;
import app.messaging.ScopeHolder;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import messaging.SurfaceBundle;
import messaging.SurfaceHost;
import messaging.SurfaceRequest;
import messaging.SurfaceRequestFactory;
import messaging.SurfaceStore;
import vendor.meta.parfait.TriggerContext;
import app.messaging.TriggerEvaluation;
import app.messaging.ServiceLocatorKeys;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.sdk.controllers.QPSdkOnDemandSurfaceController;
import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandFetcher;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class OnDemandControllerManager {
    /**
     * Controllers keyed by nuxId. Within this class the map is read and written only while holding
     * this manager's monitor, and entries are never removed, so a controller lives as long as the
     * manager.
     */
    public final HashMap controllers;
    /**
     * Source of the reporter used when fetchDefinition catches an exception other than
     * cancellation.
     */
    public final ServiceLocator7 errorReporter;
    /**
     * Resolved with getManaged on each fetchOnDemandResult call to obtain the
     * SurfaceRequestFactory.
     */
    public final ServiceLocator7 interstitialHelper;
    /**
     * Opened with ensureOpen just before a new controller is built, so this happens only on a
     * cache miss.
     */
    public final ServiceLocator7 startupHelper;
    public final FbUserSession userSession;

    /**
     * Fails on a null session before any field is set. The helper providers are looked up by id
     * here and resolved later, inside fetchOnDemandResult.
     */
    public OnDemandControllerManager(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.userSession = fbUserSession;
        this.errorReporter = ServiceLocator8.getService(98315);
        this.controllers = CollectionFactory.newHashMap();
        this.interstitialHelper = ProviderFactory2.getProvider(131323);
        this.startupHelper = ProviderFactory2.getProvider(131324);
    }

    /**
     * Returns the definition, null on failure, or COROUTINE_SUSPENDED while fetchOnDemandResult is
     * suspended. When the caller's frame resumes this method, the result is stored in resultFlags.
     * The kind field holds the state: 0 on first entry, 1 after the inner call, and any other
     * value is an illegal state.
     */
    public static final Object fetchDefinition(InterstitialTrigger interstitialTrigger, InterstitialHost interstitialHost, OnDemandControllerManager onDemandControllerManager, NuxRequest nuxRequest, SuspendFrame continuation) {
        FetchDefinitionContinuation fetchDefinitionContinuation;
        int i;
        // A resumed call reuses its continuation and clears the resume flag.
        if ((continuation instanceof FetchDefinitionContinuation) && (fetchDefinitionContinuation = (FetchDefinitionContinuation) continuation).variant == 0 && ((i = fetchDefinitionContinuation.kind) & Integer.MIN_VALUE) != 0) {
            fetchDefinitionContinuation.kind = i - Integer.MIN_VALUE;
        } else {
            fetchDefinitionContinuation = new FetchDefinitionContinuation(onDemandControllerManager, continuation, 0);
        }
        Object obj = fetchDefinitionContinuation.resultFlags;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = fetchDefinitionContinuation.kind;
        // First entry clears the saved arguments and sets kind to 1 before the call. A later
        // resume then goes straight to the kind 1 branch with the inner result.
        if (i2 == 0) {
            ProviderFactory.throwOnFailure(obj);
            try {
                fetchDefinitionContinuation.savedArg2 = null;
                fetchDefinitionContinuation.savedArg1 = null;
                fetchDefinitionContinuation.savedArg4 = null;
                fetchDefinitionContinuation.savedArg3 = null;
                fetchDefinitionContinuation.savedArg5 = null;
                fetchDefinitionContinuation.kind = 1;
                // The extra string argument is always null here, and the scope is the dispatcher
                // from DispatcherProvider.
                obj = fetchOnDemandResult(interstitialTrigger, interstitialHost, onDemandControllerManager, nuxRequest, null, fetchDefinitionContinuation, DispatcherProvider.getDispatcher());
                // A suspended inner call is passed up unchanged; otherwise the inner result is
                // returned at once.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return (QuickPromotionDefinition) obj;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                // If getReport yields null, the exception is dropped without a report. Either way
                // the caller gets null rather than an exception.
                ErrorReporter2 report = ServiceLocator7.getProvided(onDemandControllerManager.errorReporter).getReport(MessagingHelpers.getString(239), 533400802);
                if (report == null) {
                    return null;
                }
                report.setThrowable(e2);
                report.report();
                return null;
            }
        } else if (i2 != 1) {
            throw CoroutineUtils.illegalState();
        } else {
            // On the resume path the stored result is checked with throwOnFailure and cast. Any
            // exception raised here gets the same cancel-or-report handling as on first entry.
            try {
                ProviderFactory.throwOnFailure(obj);
                return (QuickPromotionDefinition) obj;
            } catch (CancellationException e3) {
                throw e3;
            } catch (Exception e4) {
                ErrorReporter2 report2 = ServiceLocator7.getProvided(onDemandControllerManager.errorReporter).getReport(MessagingHelpers.getString(239), 533400802);
                if (report2 == null) {
                    return null;
                }
                report2.setThrowable(e4);
                report2.report();
                return null;
            }
        }
    }

    /**
     * Returns the promotion from the controller's evaluation, null when the evaluation has no
     * state, or COROUTINE_SUSPENDED while evaluate is suspended. A label of 0 means first entry, 1
     * means the resume after evaluate, and anything else throws. The nuxId must be non-empty and
     * the trigger non-null, or the precondition checks fail.
     */
    public static final Object fetchOnDemandResult(InterstitialTrigger interstitialTrigger, InterstitialHost interstitialHost, OnDemandControllerManager onDemandControllerManager, NuxRequest nuxRequest, String str, SuspendFrame continuation, CoroutineScope coroutineScope2) {
        FetchOnDemandResultContinuation fetchOnDemandResultContinuation;
        int i;
        Object obj;
        QPSdkOnDemandSurfaceController controller;
        // A resumed call reuses its continuation and clears the resume flag on the label.
        if ((continuation instanceof FetchOnDemandResultContinuation) && ((i = (fetchOnDemandResultContinuation = (FetchOnDemandResultContinuation) continuation).label) & Integer.MIN_VALUE) != 0) {
            fetchOnDemandResultContinuation.label = i - Integer.MIN_VALUE;
        } else {
            fetchOnDemandResultContinuation = new FetchOnDemandResultContinuation(onDemandControllerManager, continuation);
        }
        Object obj2 = fetchOnDemandResultContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = fetchOnDemandResultContinuation.label;
        if (i2 == 0) {
            ProviderFactory.throwOnFailure(obj2);
            // The lock makes lookup and insertion one step, so two concurrent calls for the same
            // nuxId share one controller. For example, the first call for id "a" misses and stores
            // a new controller, and a second call for "a" gets that same object.
            synchronized (onDemandControllerManager) {
                AbstractMap obj3 = onDemandControllerManager.controllers;
                String str2 = nuxRequest.nuxId;
                Object obj4 = obj3.get(str2);
                if (obj4 == null) {
                    // On a cache miss the controller is built from session-scoped services
                    // (fetcher, registry) and current-scope services (store, reporter, host),
                    // together with a LazyProvider and DefaultSettings.
                    ServiceLocator7.ensureOpen(onDemandControllerManager.startupHelper);
                    FbUserSession fbUserSession = onDemandControllerManager.userSession;
                    String str3 = nuxRequest.nuxId;
                    Preconditions2.checkNotEmpty(str3, 1);
                    OnDemandFetcher onDemandFetcher = (OnDemandFetcher) ServiceLocator4.getService(fbUserSession, 131326);
                    InterstitialRegistry interstitialRegistry = (InterstitialRegistry) ServiceLocator4.getService(fbUserSession, 131327);
                    SurfaceStore surfaceStore = (SurfaceStore) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 131325);
                    ErrorReporter9 crashReporter2 = (ErrorReporter9) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 131134);
                    SurfaceBundle surfaceBundle = new SurfaceBundle(crashReporter2, surfaceStore, interstitialRegistry, onDemandFetcher);
                    SurfaceHost surfaceHost = (SurfaceHost) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 131328);
                    LazyProvider lazyProvider = new LazyProvider(112);
                    DefaultSettings defaultSettings = DefaultSettings.INSTANCE;
                    obj4 = new QPSdkOnDemandSurfaceController(surfaceHost, surfaceBundle, str3, lazyProvider, defaultSettings);
                    obj3.put(str2, obj4);
                }
                controller = (QPSdkOnDemandSurfaceController) obj4;
            }
            // Everything from here runs outside the lock, so evaluate can suspend without holding
            // the manager's monitor.
            SurfaceRequestFactory surfaceRequestFactory = (SurfaceRequestFactory) ServiceLocator7.getManaged(onDemandControllerManager.interstitialHelper);
            FbUserSession fbUserSession2 = onDemandControllerManager.userSession;
            String str4 = nuxRequest.nuxId;
            Preconditions2.checkNotEmpty(str4, 1);
            Preconditions2.checkArgumentNotNull(interstitialTrigger);
            // The request carries the session, the trigger, the factory, the nuxId key and the
            // caller's string, which may be null.
            SurfaceRequest create = SurfaceRequestFactory.create(fbUserSession2, interstitialTrigger, surfaceRequestFactory, new NuxIdKey(str4), str);
            Set singleton = Collections.singleton(interstitialTrigger);
            ScopeHolder scopeHolder = new ScopeHolder(coroutineScope2);
            fetchOnDemandResultContinuation.savedArg0 = null;
            fetchOnDemandResultContinuation.savedArg1 = null;
            fetchOnDemandResultContinuation.savedArg2 = null;
            fetchOnDemandResultContinuation.savedArg3 = null;
            fetchOnDemandResultContinuation.savedArg4 = null;
            fetchOnDemandResultContinuation.savedArg5 = null;
            fetchOnDemandResultContinuation.savedArg6 = null;
            fetchOnDemandResultContinuation.savedArg7 = null;
            // The label is set to 1 before evaluate so that a resume lands in the i2 == 1 branch
            // with the TriggerEvaluation in result.
            fetchOnDemandResultContinuation.label = 1;
            obj = controller.evaluate(create, scopeHolder, interstitialHost, DefaultCallback.INSTANCE, singleton, fetchOnDemandResultContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i2 == 1) {
            ProviderFactory.throwOnFailure(obj2);
            obj = obj2;
        } else {
            throw CoroutineUtils.illegalState();
        }
        // Both paths meet here with a TriggerEvaluation, and a null state gives a null result.
        TriggerEvaluation triggerEvaluation = (TriggerEvaluation) obj;
        QuickPromotionState2 quickPromotionState22 = triggerEvaluation.state;
        if (quickPromotionState22 != null) {
            return quickPromotionState22.promotion;
        }
        return null;
    }

    /**
     * Returns nothing. It checks the trigger, takes a dispatcher from DispatcherProvider, and
     * passes that dispatcher both into the LaunchOnDemandAction and to CoroutineLauncher2.launch.
     */
    public static final void launchOnDemand(InterstitialTrigger interstitialTrigger, InterstitialHost interstitialHost, OnDemandControllerManager onDemandControllerManager, TriggerContext triggerContext, NuxRequest nuxRequest) {
        CoroutineDispatcher dispatcher;
        Preconditions2.checkParameterNotNull(interstitialTrigger);
        dispatcher = DispatcherProvider.getDispatcher();
        CoroutineLauncher2.launch(new LaunchOnDemandAction(interstitialTrigger, interstitialHost, onDemandControllerManager, triggerContext, nuxRequest, dispatcher, null, null, 3), dispatcher);
    }
}
