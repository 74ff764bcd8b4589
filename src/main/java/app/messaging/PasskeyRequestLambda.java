/*
 * Runs once a passkey challenge arrives: it cancels the pending watchdog, ends the device-key
 * fetch and builds a creation request as JSON around the challenge. It then launches a PasskeyTask
 * on the compute dispatcher to carry that request out. Each stage logs to one shared marker logger
 * under one instance key. On failure, the shared qplEnded flag is handed to the failure logger
 * together with that key. Any exception, checked or not, leaves invoke unchanged through rethrow.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.caa.shared.passkey.PasskeyService;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class PasskeyRequestLambda extends LambdaBase implements Function1 {
    public final Handler $watchdogHandler;
    public final Runnable $watchdogRunnable;
    public final Function0 $endDeviceKeyFetchOnce;
    public final MarkerLogger2 $qplLogger;
    public final int $qplInstanceKey;
    public final String $relyingPartyId;
    public final String $userId;
    public final String $username;
    public final EmptyStringConstants $prfInputFirst;
    public final GarvoriaScreenQuery $options;
    public final boolean $createSilently;
    public final boolean $immediatelyAvailableExt;
    public final PasskeyService $passkeyService;
    public final AtomicBoolean $qplEnded;

    public PasskeyRequestLambda(Handler handler, MarkerLogger2 markerLogger2, PasskeyService passkeyService, GarvoriaScreenQuery garvoriaScreenQuery, Runnable runnable, String str, String str2, String str3, AtomicBoolean atomicBoolean, Function0 function0, EmptyStringConstants emptyStringConstants, int i, boolean z, boolean z2) {
        super(1);
        this.$watchdogHandler = handler;
        this.$watchdogRunnable = runnable;
        this.$endDeviceKeyFetchOnce = function0;
        this.$qplLogger = markerLogger2;
        this.$qplInstanceKey = i;
        this.$relyingPartyId = str;
        this.$userId = str2;
        this.$username = str3;
        this.$prfInputFirst = emptyStringConstants;
        this.$options = garvoriaScreenQuery;
        this.$createSilently = z;
        this.$immediatelyAvailableExt = z2;
        this.$passkeyService = passkeyService;
        this.$qplEnded = atomicBoolean;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // A null challenge fails here, before the watchdog is cancelled or the fetch is ended.
            Preconditions2.requireNonNull(obj);
            // The watchdog is removed first so its timeout cannot fire now that a challenge has
            // arrived, even if building the request later fails.
            this.$watchdogHandler.removeCallbacks(this.$watchdogRunnable);
            this.$endDeviceKeyFetchOnce.invoke();
            ChallengeRequest challengeRequest;
            try {
                QplPasskeyLogger.logStage(this.$qplLogger, "passkey_request_build_start", this.$qplInstanceKey);
                String str = this.$relyingPartyId;
                String str2 = this.$userId;
                String str3 = this.$username;
                String base64UrlEncode = MessengerHelpers.base64UrlEncode(this.$prfInputFirst.prfInput.bytes);
                IteratorUtil.requireLeading(str, str2, str3);
                JSONObject insert = CollectionFactory.newJsonObject();
                // The argument is written into the request under "challenge". The relying-party
                // entry carries the captured id and a fixed display name.
                insert.put("rp", Utils.putJsonValue(obj, "challenge", insert).put("id", str).put("name", "Acme"));
                insert.put("excludeCredentials", MontageUtils.newJsonArray());
                // The timeout is in milliseconds, so 60000 is 60 seconds. excludeCredentials stays
                // an empty array, so no existing credentials are listed.
                insert.put("timeout", 60000);
                insert.put("attestation", "direct");
                // Two public-key algorithm entries are offered. The user entry uses the user id as
                // id and the username as both name and displayName.
                insert.put("user", Utils.putJsonValue(Utils.putJsonValue(MontageUtils.newJsonArray().put(CollectionFactory.newJsonObject().put("type", "public-key").put("alg", -7)).put(CollectionFactory.newJsonObject().put("type", "public-key").put("alg", -257)), "pubKeyCredParams", insert).put("residentKey", "preferred"), Constants.getString(83), insert).put("id", str2).put("name", str3).put("displayName", str3));
                // The PRF input, base64url-encoded above, is attached only after the core fields
                // are in place.
                PrfExtensions.attach(insert, base64UrlEncode);
                String jsonString = CoroutineErrors.toJsonString(insert);
                // Silent creation never asks for immediate availability.
                boolean z = this.$createSilently ? false : this.$immediatelyAvailableExt;
                challengeRequest = new ChallengeRequest(jsonString, z);
                // Silent creation also marks the request as conditional through the
                // androidx.credentials bundle key.
                if (this.$createSilently) {
                    ((PasskeyRequestBase) challengeRequest).bundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_CONDITIONAL_REQUEST", true);
                }
                QplPasskeyLogger.logStage(this.$qplLogger, "passkey_request_build_end", this.$qplInstanceKey);
            } catch (Exception e) {
                // The end stage is still logged on failure, so the start and end stages stay
                // paired before the failure itself is recorded.
                QplPasskeyLogger.logStage(this.$qplLogger, "passkey_request_build_end", this.$qplInstanceKey);
                MarkerLogger2 markerLogger23 = this.$qplLogger;
                QplPasskeyLogger.logFailure(markerLogger23, this.$qplEnded, this.$qplInstanceKey);
                throw e;
            }
            try {
                PasskeyService passkeyService = this.$passkeyService;
                EmptyStringConstants emptyStringConstants = this.$prfInputFirst;
                MarkerLogger2 markerLogger2 = this.$qplLogger;
                int i = this.$qplInstanceKey;
                // The four stage callbacks differ only by their index (0 to 3) over the same
                // logger and key. The three DispatchTask2 instances take indices 0 to 2 and also
                // share qplEnded.
                PasskeyStepCallback onSuccess = new PasskeyStepCallback(markerLogger2, i, 0);
                PasskeyStepCallback onRejected = new PasskeyStepCallback(markerLogger2, i, 1);
                PasskeyStepCallback onSignRejected = new PasskeyStepCallback(markerLogger2, i, 2);
                PasskeyStepCallback onSyncFetchRejected = new PasskeyStepCallback(markerLogger2, i, 3);
                AtomicBoolean atomicBoolean = this.$qplEnded;
                DispatchTask2 dispatchTask2 = new DispatchTask2(markerLogger2, atomicBoolean, i, 0);
                DispatchTask2 dispatchTask22 = new DispatchTask2(markerLogger2, atomicBoolean, i, 1);
                DispatchTask2 dispatchTask23 = new DispatchTask2(markerLogger2, atomicBoolean, i, 2);
                PasskeyTask passkeyTask = new PasskeyTask(challengeRequest, passkeyService, null, onSignRejected, onSyncFetchRejected, dispatchTask22, dispatchTask23, onRejected, dispatchTask2, onSuccess, emptyStringConstants);
                // The task runs asynchronously, so invoke returns Unit as soon as the task is
                // launched, not when the passkey exists.
                CoroutineLauncher2.launch(passkeyTask, DispatcherProvider.compute());
            } catch (Exception e) {
                MarkerLogger2 markerLogger22 = this.$qplLogger;
                QplPasskeyLogger.logFailure(markerLogger22, this.$qplEnded, this.$qplInstanceKey);
                throw e;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Checked exceptions, such as the JSONException that the put calls can throw, escape
            // here although invoke cannot declare them.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
