/*
 * Decides whether the EBC status allows data collection, as a suspending function written as an
 * explicit state machine over a FetchEbcStatusContinuation frame. The first source with an answer
 * wins: a local reader, then a boolean in shared preferences, then a server fetch. The server's
 * answer is stored in those preferences, so later calls stop at the second source. Each answer is
 * annotated on the user flow with its source, and a server failure yields false without storing
 * anything.
 */
package com.facebook.knots.fb.signals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.BooleanSettingAwaiter;
import app.messaging.CoroutineUtils;
import common.EbcStatusFetcher;
import common.EbcStatusReader;
import common.FetchEbcStatusContinuation;
import app.messaging.ImagineVideoFunctionRef;
import app.messaging.PrefKey;
import app.messaging.PrefKeyFactory;
import app.messaging.PrefNamespace;
import app.messaging.Preconditions;
import common.ResultChecks;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator6;
import app.messaging.SessionConfig;
import common.SessionFactory;
import app.messaging.StringTable8;
import app.messaging.Strings2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.reliability.UserFlowLogger;

import java.util.Map;

public final class DataPrivacyRulesValidator {
    public static final DataPrivacyRulesValidator INSTANCE = new DataPrivacyRulesValidator(0);
    public static final PrefKey KNOTS_PREF_ROOT = (PrefKey) PrefNamespace.root.key("on_device_knots");
    /**
     * Maps a URL host to a Boolean eligibility; KnotsDataReceiver$receiveUrlData$1 looks a host up
     * here before it sends its eligibility query.
     */
    public static final Map DOMAIN_ELIGIBILITY_CACHE = CoroutineUtils.newMap();

    public DataPrivacyRulesValidator() {}

    /**
     * Resolves the EBC status: first from the local cache, then from the cached server result,
     * and finally by asking the server, whose answer is then cached.
     */
    public final Object fetchEbcStatus(FbUserSession fbUserSession, UserFlowLogger userFlowLogger, Continuation continuation, long flowId) {
        // A frame is reused only when it is this function's own (kind 0) and its label carries the
        // Integer.MIN_VALUE flag, which is then cleared to recover the state. Otherwise a new
        // frame wraps the caller's continuation.
        FetchEbcStatusContinuation frame;
        if (continuation instanceof FetchEbcStatusContinuation
                && ((FetchEbcStatusContinuation) continuation).kind == 0
                && (((FetchEbcStatusContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchEbcStatusContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchEbcStatusContinuation(this, continuation, 0);
        }
        Object obj = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = frame.label;
        final String constant = StringTable8.getConstant(190);
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            EbcStatusReader ebcStatusReader = new EbcStatusReader(fbUserSession);
            Boolean localStatus = ebcStatusReader.readCachedStatus();
            if (localStatus != null) {
                boolean booleanValue = localStatus.booleanValue();
                userFlowLogger.flowAnnotate(flowId, constant, Strings2.concat("local_cached_ebc_status: ", booleanValue));
                return Boolean.valueOf(booleanValue);
            }
            FbSharedPreferences preferences = RuntimeHelpers.prefs();
            PrefKey key = ((PrefKeyFactory) ServiceLocator6.getService(131129)).childKey(KNOTS_PREF_ROOT, "cached_server_result_key");
            // getBoolean alone cannot tell an absent key from a stored false, so contains is
            // checked first. An absent key becomes null, and the call falls through to the server.
            Boolean valueOf = !preferences.contains(key) ? null : Boolean.valueOf(preferences.getBoolean(key, false));
            if (valueOf != null) {
                boolean booleanValue2 = valueOf.booleanValue();
                userFlowLogger.flowAnnotate(flowId, constant, Strings2.concat("server_cached_ebc_status: ", booleanValue2));
                return Boolean.valueOf(booleanValue2);
            }
            SessionConfig create = SessionFactory.create(fbUserSession);
            Preconditions.checkNotNullValue(create);
            EbcStatusFetcher ebcStatusFetcher = new EbcStatusFetcher(fbUserSession, create);
            BooleanSettingAwaiter booleanSettingAwaiter = new BooleanSettingAwaiter(null);
            ebcStatusFetcher.fetch(new ImagineVideoFunctionRef(booleanSettingAwaiter, 1));
            try {
                frame.savedSession = null;
                // Only the logger and flowId are needed after resuming, so they are saved in the
                // frame and the label is set to 1 before awaiting. A suspended await returns the
                // marker, and the function is later re-entered with label 1.
                frame.savedLogger = userFlowLogger;
                frame.savedFlag = null;
                frame.savedTag = null;
                frame.timestamp = flowId;
                frame.label = 1;
                obj = booleanSettingAwaiter.awaitResult(frame);
                if (obj == suspended) {
                    return suspended;
                }
            } catch (Exception unused) {
                userFlowLogger.flowAnnotate(flowId, constant, "server_status: error");
                return Boolean.FALSE;
            }
        } else {
            if (i != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // Restores the flow id and logger from the frame, where they were saved before
            // suspending.
            flowId = frame.timestamp;
            userFlowLogger = (UserFlowLogger) frame.savedLogger;
            try {
                ResultChecks.throwOnFailure(obj);
            } catch (Exception unused2) {
                userFlowLogger.flowAnnotate(flowId, constant, "server_status: error");
                return Boolean.FALSE;
            }
        }
        try {
            // A null or non-Boolean result throws here and ends as false. A real answer is logged,
            // committed under the same preference key read above, and returned.
            Boolean bool = (Boolean) obj;
            boolean booleanValue3 = bool.booleanValue();
            userFlowLogger.flowAnnotate(flowId, constant, Strings2.concat("server_status: ", booleanValue3));
            FbSharedPreferences preferences2 = RuntimeHelpers.prefs();
            PrefKey childKey = ((PrefKeyFactory) ServiceLocator6.getService(131129)).childKey(KNOTS_PREF_ROOT, "cached_server_result_key");
            preferences2.edit().putBoolean(childKey, booleanValue3).commit();
            return bool;
        } catch (Exception unused3) {
            userFlowLogger.flowAnnotate(flowId, constant, "server_status: error");
            return Boolean.FALSE;
        }
    }

    public DataPrivacyRulesValidator(int i) {}
}
