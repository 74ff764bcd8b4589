/*
 * Repository for interop apps in thread creation. Each call looks up a CuckooApiManager from
 * apiManagerProvider. registerInteropApp runs a registration call on the background dispatcher,
 * and only when that call succeeds does it submit a list update holding one record for the app.
 * loadInteropApps fetches the apps and hands them to interopCallback. Both methods are
 * suspend-style state machines that keep their locals in a continuation across suspension points.
 */
package com.facebook.messaging.cuckoo.threadcreation.mvvm.model;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineRunner;
import app.messaging.CoroutineUtils;
import app.messaging.CuckooApiCall;
import app.messaging.CuckooApiFetchCall;
import app.messaging.CuckooApiListCall;
import app.messaging.DispatcherProvider;
import kotlin.collections.EmptyList;
import app.messaging.FetchModesContinuation;
import app.messaging.FlowCollector4;
import app.messaging.InteropAppRecord;
import app.messaging.InteropAppsReceiver;
import app.messaging.InteropStateProvider;
import app.messaging.Preconditions2;
import app.messaging.RepositoryCallContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SuspendContinuation;
import app.messaging.ValueReceiver;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.cuckoo.apimanager.CuckooApiManager;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class InteropAppRepository {
    public FbUserSession userSession;
    public ServiceLocator7 apiManagerProvider;
    public FlowCollector4 resultHandler;
    public InteropStateProvider interopState;
    public InteropAppsReceiver interopCallback;
    public MutableStateFlow threadCreator;

    /**
     * Returns the list update's result when the registration call returns true, null when it
     * returns false, or COROUTINE_SUSPENDED while a step is pending. The app id and the type are
     * saved before the first suspension because the record built afterwards needs them.
     */
    public final Object registerInteropApp(String str, SuspendContinuation continuation, int i) {
        String appId = str;
        RepositoryCallContinuation callContinuation;
        int flags;
        // A continuation of kind 0 whose top state bit is set is this call resuming, so the bit is
        // cleared and it is reused; otherwise a new continuation wraps the caller.
        if (continuation instanceof RepositoryCallContinuation && (callContinuation = (RepositoryCallContinuation) continuation).kind == 0 && ((flags = callContinuation.stateBits) & 0x80000000) != 0) {
            callContinuation.stateBits = flags - Integer.MIN_VALUE;
        } else {
            callContinuation = new RepositoryCallContinuation(this, continuation, 0);
        }
        Object result = callContinuation.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = callContinuation.stateBits;
        // Label 1 resumes after the registration call and restores the id and type; label 2
        // resumes after the list update and returns its result as is.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return result;
            }
            i = callContinuation.savedType;
            appId = (String) callContinuation.savedAppId;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            CuckooApiManager manager = (CuckooApiManager) ServiceLocator7.get(apiManagerProvider);
            callContinuation.savedAppId = str;
            callContinuation.savedType = i;
            callContinuation.stateBits = 1;
            result = CoroutineRunner.runWithContext(callContinuation, DispatcherProvider.getBackgroundDispatcher(), new CuckooApiCall(manager, str, null, i, true));
            if (result == suspended) {
                return suspended;
            }
        }
        Object updateResult;
        if (CollectionFactory.unboxBoolean(result)) {
            // The id restored from the continuation must be non-null before it goes into the
            // record.
            Preconditions2.checkNotNull(appId);
            InteropAppRecord record = new InteropAppRecord();
            record.appId = appId;
            record.appType = i;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The update carries an empty first list and a single-element list holding only the
            // new record.
            List records = Collections.singletonList(record);
            EmptyList emptyItems = EmptyList.INSTANCE;
            Object apiManager = ServiceLocator7.get(apiManagerProvider);
            // Saved references are cleared before the second suspension because the label 2 resume
            // restores none of them.
            callContinuation.savedAppId = null;
            callContinuation.savedRecord = null;
            callContinuation.savedRecords = null;
            callContinuation.savedType = i;
            callContinuation.stateBits = 2;
            updateResult = CoroutineRunner.runWithContext(callContinuation, DispatcherProvider.getBackgroundDispatcher(), new CuckooApiListCall(emptyItems, records, apiManager, null, 9));
            if (updateResult == suspended) {
                return suspended;
            }
        } else {
            updateResult = null;
        }
        return updateResult;
    }

    /**
     * Fetches interop apps on the background dispatcher and offers them to interopCallback. A null
     * result is offered as EmptyList, so the receiver never gets null.
     */
    public final Object loadInteropApps(SuspendContinuation continuation) {
        FetchModesContinuation fetchContinuation;
        int flags;
        if (continuation instanceof FetchModesContinuation && (fetchContinuation = (FetchModesContinuation) continuation).variant == 0 && ((flags = fetchContinuation.label) & 0x80000000) != 0) {
            fetchContinuation.label = flags - Integer.MIN_VALUE;
        } else {
            fetchContinuation = new FetchModesContinuation(this, continuation, 0);
        }
        Object apps = fetchContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchContinuation.label;
        ValueReceiver receiver;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeException();
            }
            // The receiver is read once, before the fetch, and restored from the continuation, so
            // the result goes to the receiver that was current when the call started.
            receiver = (ValueReceiver) fetchContinuation.savedReceiver;
            ResultUnwrapper2.throwOnFailure(apps);
        } else {
            ResultUnwrapper2.throwOnFailure(apps);
            receiver = interopCallback;
            Object apiManager = ServiceLocator7.get(apiManagerProvider);
            fetchContinuation.savedReceiver = receiver;
            fetchContinuation.label = 1;
            apps = CoroutineRunner.runWithContext(fetchContinuation, DispatcherProvider.getBackgroundDispatcher(), new CuckooApiFetchCall(apiManager, null, 6));
            if (apps == suspended) {
                return suspended;
            }
        }
        receiver.offer(apps == null ? EmptyList.INSTANCE : apps);
        return Unit.INSTANCE;
    }
}
