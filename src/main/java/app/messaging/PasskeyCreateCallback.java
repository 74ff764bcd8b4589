/*
 * Runs when a server challenge string arrives. invoke first assembles a WebAuthn-style JSON
 * creation request from the captured relying party, user and exclude-list values, with marker
 * points logged before and after the build. It then hands that JSON, with a PRF input added, to
 * PasskeyCredentialClient and launches the create call on the client's coroutine scope. Success,
 * cancel and error handlers share the logger, instance key, environment and markerEnded flag. An
 * exception anywhere in the try block ends the marker as failed and dispatches the error callback.
 */
package app.messaging;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

// Builds the passkey creation request for the received challenge and starts the registration.
public final class PasskeyCreateCallback extends LambdaBase implements Function1 {
    public final MarkerLogger2 $qplLogger;
    public final int $qplInstanceKey;
    public final String $userId;
    public final Activity $context;
    public final BkGarvoriaEnvironment $environment;
    public final GarvoriaScreenQuery $challengeClientDataModel;
    public final String $challenge;
    public final String $relyingPartyId;
    public final String $username;
    public final List $excludeCredentialIds;
    public final GarvoriaScreenQuery $metaExtensionsModel;
    public final String $prfInputFirst;
    /**
     * Passed to the catch path and to the success, cancel and error handlers alike, so all of them
     * read and update one shared flag.
     */
    public final AtomicBoolean $markerEnded;
    public final CallbackFunction1 $onErrorCallback;
    public final CallbackFunction1 $onSuccessCallback;
    public final CallbackFunction1 $onCancelCallback;

    /**
     * The trailing int parameter becomes $qplInstanceKey, the key passed with every marker call.
     */
    public PasskeyCreateCallback(Activity activity, MarkerLogger2 qplLogger, BkGarvoriaEnvironment bkGarvoriaEnvironment, GarvoriaScreenQuery garvoriaScreenQuery, GarvoriaScreenQuery garvoriaScreenQuery2, CallbackFunction1 error, CallbackFunction1 success, CallbackFunction1 cancelled, String userId, String challenge, String relyingPartyId, String username, String prfInputFirst, List excludeCredentialIds, AtomicBoolean markerEnded, int i) {
        super(1);
        this.$qplLogger = qplLogger;
        this.$qplInstanceKey = i;
        this.$userId = userId;
        this.$context = activity;
        this.$environment = bkGarvoriaEnvironment;
        this.$challengeClientDataModel = garvoriaScreenQuery;
        this.$challenge = challenge;
        this.$relyingPartyId = relyingPartyId;
        this.$username = username;
        this.$excludeCredentialIds = excludeCredentialIds;
        this.$metaExtensionsModel = garvoriaScreenQuery2;
        this.$prfInputFirst = prfInputFirst;
        this.$markerEnded = markerEnded;
        this.$onErrorCallback = error;
        this.$onSuccessCallback = success;
        this.$onCancelCallback = cancelled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String serverChallenge = (String) obj;
        // Records whether the build_end point has been logged. The catch block uses it to log that
        // point only when the failure happened during the build.
        boolean z = false;
        try {
            QplMarkerLogger.logMarkerPoint(this.$qplLogger, "passkey_request_build_start", this.$qplInstanceKey);
            // The context keeps the challenge string received as the argument. The JSON
            // "challenge" field is built separately from the captured $challenge.
            RequestContext requestContext = new RequestContext(this.$context, this.$environment, this.$userId, serverChallenge);
            List clientDataList = ChallengeListBuilder.build(this.$challengeClientDataModel);
            // Encodes the captured challenge together with the client data list built from the
            // challenge model.
            String encode = ChallengeEncoder.INSTANCE.encode(this.$challenge, clientDataList);
            String str = this.$relyingPartyId;
            String userId = this.$userId;
            String str2 = this.$username;
            List list = this.$excludeCredentialIds;
            // An empty exclude list becomes null; the later check then leaves excludeCredentials
            // out of the request entirely.
            if (list.isEmpty()) {
                list = null;
            }
            JSONObject request = CollectionFactory.newJSONObject();
            JSONObject rp = Utils.putJsonValue(encode, "challenge", request);
            // The relying party id doubles as its display name.
            rp.put("id", str);
            rp.put("name", str);
            JSONObject user = Utils.putJsonValue(rp, "rp", request);
            // The user id is set once; the username fills both name and displayName.
            user.put("id", userId);
            user.put("name", str2);
            user.put("displayName", str2);
            request.put("user", user);
            JSONArray pubKeyCredParams = JsonArrayFactory.newJSONArray();
            JSONObject credParam = CollectionFactory.newJSONObject();
            credParam.put("type", "public-key");
            credParam.put("alg", -7);
            pubKeyCredParams.put(credParam);
            request.put("pubKeyCredParams", pubKeyCredParams);
            // WebAuthn timeouts are in milliseconds, so this allows 60 seconds.
            request.put("timeout", 60000);
            request.put("attestation", "none");
            // Each excluded id becomes one public-key descriptor. For example, two ids yield a
            // two-element excludeCredentials array, and zero ids add no key at all.
            if (list != null && !list.isEmpty()) {
                JSONArray excludeCredentials = JsonArrayFactory.newJSONArray();
                for (Object credentialId : list) {
                    JSONObject descriptor = CollectionFactory.newJSONObject();
                    descriptor.put("type", "public-key");
                    descriptor.put("id", credentialId);
                    excludeCredentials.put(descriptor);
                }
                request.put("excludeCredentials", excludeCredentials);
            }
            JSONObject options = CollectionFactory.newJSONObject();
            options.put(StringPool.get(236), "platform");
            options.put(StringPool.get(307), true);
            // Both the resident key and user verification are required; the other two option keys
            // come from StringPool.
            options.put("residentKey", "required");
            options.put("userVerification", "required");
            request.put(StringPool.get(83), options);
            // Serialized before the PRF input is added. This plain JSON goes to CreateConfig,
            // while the PRF-augmented copy goes into CredentialCreationRequest.
            String requestJson = ObjectStrings.stringify(request);
            GarvoriaScreenQuery garvoriaScreenQuery = this.$metaExtensionsModel;
            Object list2;
            // With no extensions model, the list stays empty. Otherwise an
            // AttestationExtensionModel is added only when the model's boolean 35 is true.
            if (garvoriaScreenQuery == null) {
                list2 = EmptyList2.INSTANCE;
            } else {
                ArrayList extensionList = CollectionFactory.newArrayList();
                list2 = extensionList;
                if (garvoriaScreenQuery.getBoolean(35, false)) {
                    extensionList.add(new AttestationExtensionModel());
                }
            }
            QplMarkerLogger.logMarkerPoint(this.$qplLogger, "passkey_request_build_end", this.$qplInstanceKey);
            // Set after build_end is logged, so a failure while creating the client or launching
            // the task does not log build_end a second time.
            z = true;
            PasskeyCredentialClient client = new PasskeyCredentialClient(this.$context);
            String prfInputFirst = this.$prfInputFirst;
            MarkerLogger2 markerLogger2 = this.$qplLogger;
            int i = this.$qplInstanceKey;
            AtomicBoolean atomicBoolean = this.$markerEnded;
            CallbackFunction1 callbackFunction1 = this.$onSuccessCallback;
            BkGarvoriaEnvironment bkGarvoriaEnvironment = this.$environment;
            PasskeyCreateConfig successHandler = new PasskeyCreateConfig(list2, bkGarvoriaEnvironment, requestContext, markerLogger2, callbackFunction1, atomicBoolean, i, 1);
            PasskeyErrorConfig cancelHandler = new PasskeyErrorConfig(i, 0, markerLogger2, bkGarvoriaEnvironment, this.$onCancelCallback, atomicBoolean);
            PasskeyHandlerConfig errorHandler = new PasskeyHandlerConfig(i, 0, markerLogger2, bkGarvoriaEnvironment, this.$onErrorCallback, atomicBoolean);
            // Four marker models differing only in their code, 4 to 7, all bound to the same
            // logger and instance key.
            PasskeyRegisterModel registerModel4 = new PasskeyRegisterModel(markerLogger2, i, 4);
            PasskeyRegisterModel registerModel5 = new PasskeyRegisterModel(markerLogger2, i, 5);
            PasskeyRegisterModel registerModel6 = new PasskeyRegisterModel(markerLogger2, i, 6);
            PasskeyRegisterModel registerModel7 = new PasskeyRegisterModel(markerLogger2, i, 7);
            // A null PRF input falls back to PrfDefaults.FIRST_INPUT here, but CreateConfig still
            // receives the raw, possibly null, value.
            String credentialRequestJson = PasskeyRequestBuilder.addPrfInput(requestJson, prfInputFirst == null ? PrfDefaults.FIRST_INPUT : prfInputFirst);
            CredentialCreationRequest credentialRequest = new CredentialCreationRequest(credentialRequestJson, false);
            CoroutineScopeHandle scope = client.coroutineScope;
            // The launch is asynchronous; invoke returns before the credential is created, and
            // results arrive only through the handlers.
            TaskLauncher.launch(new CreateConfig(credentialRequest, requestJson, prfInputFirst, null, registerModel4, registerModel5, registerModel6, cancelHandler, registerModel7, errorHandler, successHandler, client), scope);
        } catch (Exception e) {
            if (!z) {
                QplMarkerLogger.logMarkerPoint(this.$qplLogger, "passkey_request_build_end", this.$qplInstanceKey);
            }
            Logger4.logError("BKGarvoriaActionFxPasskeyCreatePasskeyImpl", e, "Passkey request build error");
            // The failed end shares markerEnded with the handlers, so the marker state is kept in
            // one place across every path.
            QplMarkerLogger.endMarkerFailed(this.$qplLogger, this.$markerEnded, this.$qplInstanceKey);
            String message = e.getMessage();
            // Falls back to the fixed text when the exception has no message, so the error
            // callback always receives a non-null string.
            GarvoriaStateHandler.dispatch(this.$environment, message != null ? message : "Passkey request build error", this.$onErrorCallback);
        }
        return Unit.INSTANCE;
    }
}
