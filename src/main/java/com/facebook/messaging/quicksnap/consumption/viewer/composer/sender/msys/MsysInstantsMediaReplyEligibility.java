/*
 * Decides which reply media types a thread offers, and separately filters a list of types by
 * experiment flags. fetchEligibleMediaTypes is a suspending state machine. On first entry it
 * checks the user and thread with isEligible, asks a thread model built from mediaReplyLazy for
 * the ThreadSummary, and suspends. On resumption it checks that summary and turns thread
 * capabilities into VOICE and GIF entries. Every failure except cancellation is logged and turns
 * into an empty list.
 */
package com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys;

import app.messaging.BrowserHelpers;
import app.messaging.ServiceSuspendContinuation;
import app.messaging.TitleProvider;
import app.messaging.RTX;
import app.messaging.Preconditions2;
import app.messaging.LongParser;
import app.messaging.CollectionFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.Logger4;
import app.messaging.CoroutineUtils;
import app.messaging.RuntimeHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DataProvider4;
import kotlin.collections.builders.ListBuilder;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.MobileConfigOptions;
import app.messaging.ListCopier2;
import kotlin.collections.EmptyList;
import app.messaging.ExperimentConfig;
import app.messaging.ThreadViewModelFactory2;
import app.messaging.RequestBuilder4;
import kotlin.coroutines.Continuation;
import app.messaging.ThreadCapabilityFactory;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class MsysInstantsMediaReplyEligibility implements CallerContextable {
    /**
     * Resolved in filterSupportedTypes to get the ExperimentConfig whose flags decide each type.
     */
    public final ServiceLocator7 capabilitiesLazy;
    /**
     * Yields the ThreadCapabilityFactory used once the ThreadSummary has arrived.
     */
    public final ServiceLocator7 capabilityCheckerLazy;
    /**
     * Yields the ThreadViewModelFactory2 that builds the thread summary request.
     */
    public final ServiceLocator7 mediaReplyLazy;
    public final ServiceLocator7 sessionLazy;
    /**
     * Passed with every thread model request this class makes.
     */
    public static final CallerContext callerContext = CallerContext.fromClass(MsysInstantsMediaReplyEligibility.class);

    public MsysInstantsMediaReplyEligibility() {
        this.sessionLazy = ProviderFactory2.A00(131269);
        this.capabilitiesLazy = ProviderFactory2.A00(163890);
        this.mediaReplyLazy = ServiceLocator8.A00(82479);
        this.capabilityCheckerLazy = ServiceLocator8.A00(65859);
    }

    /**
     * Resolves the session service and always returns true, whatever it yields.
     */
    public final boolean checkSessionReady() {
        ServiceLocator7.A0G(this.sessionLazy);
        return true;
    }

    /**
     * Keeps the input order and adds each kept entry once per occurrence. Entries with ordinal 0
     * are checked against one flag, and entries whose ordinal equals expectedOrdinal against
     * another. When z is true the flag is read with A1Y; otherwise it is read with A1W and group
     * A0A. For example, a list holding one ordinal-0 entry whose flag is off comes back empty.
     */
    public final List filterSupportedTypes(TitleProvider titleProvider, List list, boolean z) {
        boolean enabled;
        // expectedOrdinal is 1 when A1P holds for the provider and list, and 0 otherwise.
        int expectedOrdinal = RuntimeHelpers.A1P(titleProvider, list) ? 1 : 0;
        ArrayList supportedTypes = CollectionFactory.A0y();
        for (Object obj : list) {
            RTX rtx = (RTX) obj;
            int ordinal = rtx.ordinal();
            if (ordinal != 0) {
                if (ordinal == expectedOrdinal) {
                    ExperimentConfig config = ServiceLocator7.A09(this.capabilitiesLazy);
                    if (!z) {
                        enabled = CoroutineUtils.A1W(MobileConfigOptions.DEFAULT, config, 72344192911424359L);
                    } else {
                        enabled = CoroutineUtils.A1Y(config, 72344192911424359L);
                    }
                } else {
                    // Any ordinal other than 0 or expectedOrdinal stops the filtering with the
                    // exception from A1A.
                    throw CoroutineUtils.A1A();
                }
            } else {
                ExperimentConfig config = ServiceLocator7.A09(this.capabilitiesLazy);
                if (!z) {
                    enabled = CoroutineUtils.A1W(MobileConfigOptions.DEFAULT, config, 72344192911358822L);
                } else {
                    enabled = CoroutineUtils.A1Y(config, 72344192911358822L);
                }
            }
            if (enabled) {
                supportedTypes.add(obj);
            }
        }
        return supportedTypes;
    }

    /**
     * Every condition must hold: the session's A03 is false, str parses to a positive number, str
     * differs from the session's A02, and the key is an advanced-crypto one-to-one key with a
     * positive cryptoId. For example, "0" parses to 0 and fails. Because && short-circuits,
     * str.equals runs only after parsing has produced a positive number.
     */
    public static final boolean isEligible(FbUserSession fbUserSession, ThreadKey threadKey,
            MsysInstantsMediaReplyEligibility eligibility, String str) {
        Number parsedId = LongParser.A1Z(str);
        ServiceLocator7.A0G(eligibility.sessionLazy);
        FbUserSessionImpl sessionImpl = (FbUserSessionImpl) fbUserSession;
        return !sessionImpl.isAnonymous && parsedId != null && parsedId.longValue() > 0L && !str.equals(sessionImpl.currentUserId)
                && threadKey.isAdvancedCryptoOneToOneType() && threadKey.cryptoId > 0L;
    }

    public final Object fetchEligibleMediaTypes(Context context, ThreadKey threadKey, TitleProvider titleProvider, String str, Continuation continuation) {
        FbUserSession fbUserSession;
        ServiceSuspendContinuation suspendContinuation;
        // Reuse the caller's continuation when this call is being resumed.
        if (continuation instanceof ServiceSuspendContinuation) {
            suspendContinuation = (ServiceSuspendContinuation) continuation;
            int i2 = suspendContinuation.resultFlags;
            // A continuation made for this method carries tag 4. The sign bit of resultFlags marks it as
            // resumed, and subtracting it restores the stored label.
            if (suspendContinuation.kind == 4 && (i2 & Integer.MIN_VALUE) != 0) {
                suspendContinuation.resultFlags = i2 - Integer.MIN_VALUE;
            } else {
                suspendContinuation = new ServiceSuspendContinuation(this, continuation, 4);
            }
        } else {
            suspendContinuation = new ServiceSuspendContinuation(this, continuation, 4);
        }
        // storedResult holds the value the call was resumed with. Label 0 means first entry, and label 1
        // means the summary fetch has finished.
        Object obj = suspendContinuation.storedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = suspendContinuation.resultFlags;
        if (i3 != 0) {
            if (i3 == 1) {
                // Restores the locals that were saved before suspending.
                fbUserSession = (FbUserSession) suspendContinuation.savedArg5;
                threadKey = (ThreadKey) suspendContinuation.savedArg3;
                context = (Context) suspendContinuation.savedArg1;
                try {
                    // A01 rethrows a failure carried in the result, so a failed fetch lands in the
                    // catch below.
                    ResultUnwrapper2.A01(obj);
                } catch (CancellationException e) {
                    // Cancellation is rethrown rather than logged, so cancelling the caller is not
                    // turned into an empty answer.
                    throw e;
                } catch (Exception e2) {
                    Logger4.A0L("InstantsMediaReplyEligibility", "media_reply_eligibility: %s", BrowserHelpers.simpleNameArgs(e2));
                    return EmptyList.INSTANCE;
                }
            } else {
                // Any label other than 0 or 1 is rejected.
                throw CoroutineUtils.A0g();
            }
        } else {
            ResultUnwrapper2.A01(obj);
            Preconditions2.A0i(titleProvider);
            fbUserSession = (FbUserSession) titleProvider;
            // With a null key or an ineligible user or thread, no fetch is made and the answer is
            // empty.
            if (threadKey == null || !isEligible(fbUserSession, threadKey, this, str)) {
                return EmptyList.INSTANCE;
            }
            try {
                RequestBuilder4 createDefaultModel = ((ThreadViewModelFactory2) ServiceLocator7.A0G(this.mediaReplyLazy)).createDefaultModel(fbUserSession, callerContext, threadKey);
                // Saves the locals and sets label 1 before suspending, so that resumption enters
                // the branch above with the same state.
                suspendContinuation.savedArg1 = context;
                suspendContinuation.savedArg2 = null;
                suspendContinuation.savedArg3 = threadKey;
                suspendContinuation.savedArg4 = null;
                suspendContinuation.savedArg5 = fbUserSession;
                suspendContinuation.resultFlags = 1;
                obj = createDefaultModel.A01(suspendContinuation);
                // When the fetch suspends, the suspension marker goes back to the caller; the
                // summary arrives later through resumption with label 1.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (CancellationException e3) {
                throw e3;
            } catch (Exception e4) {
                Logger4.A0L("InstantsMediaReplyEligibility", "media_reply_eligibility: %s", BrowserHelpers.simpleNameArgs(e4));
                return EmptyList.INSTANCE;
            }
        }
        Capabilities capabilitiesForThreadSummary;
        try {
            ThreadSummary threadSummary = (ThreadSummary) obj;
            // The summary must belong to the requested key, and its A2O must be false.
            if (!Preconditions2.areEqual(threadSummary.threadKey, threadKey) || threadSummary.A2O) {
                return EmptyList.INSTANCE;
            }
            ThreadCapabilityFactory threadCapabilityFactory = (ThreadCapabilityFactory) ServiceLocator7.A0G(this.capabilityCheckerLazy);
            capabilitiesForThreadSummary = threadCapabilityFactory.getCapabilitiesForThreadSummary(context, fbUserSession, threadSummary, null, DataProvider4.A01);
        } catch (CancellationException e5) {
            throw e5;
        } catch (Exception e6) {
            Logger4.A0L("InstantsMediaReplyEligibility", "media_reply_eligibility: %s", BrowserHelpers.simpleNameArgs(e6));
            return EmptyList.INSTANCE;
        }
        // Capability 14 adds VOICE and capability 4 adds GIF, in that order. For example, a thread
        // with only capability 4 yields [GIF], and one with neither yields an empty list.
        ListBuilder mediaTypes = ListCopier2.create();
        if (capabilitiesForThreadSummary.has(14)) {
            mediaTypes.add(RTX.VOICE);
        }
        if (capabilitiesForThreadSummary.has(4)) {
            mediaTypes.add(RTX.GIF);
        }
        return ListCopier2.build(mediaTypes);
    }
}
