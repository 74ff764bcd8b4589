/*
 * Decides whether and how to verify the user for a WebAuthn request, and runs the check through
 * MfaAuthenticator. verifyUser maps the requested level to an outcome. "discouraged" skips
 * verification, "preferred" verifies only when the PolicyChecker allows it for the configured
 * level, "required" always verifies, and any other value is rejected. performVerification is a
 * suspendable state machine that logs analytics events around one authenticate call. It then
 * returns the success's UserVerificationResult or throws the failure's error. Callers pass their
 * own frame and get COROUTINE_SUSPENDED back when authentication suspends.
 */
package com.meta.mfa.platform;

import app.messaging.CollectionFactory;
import app.messaging.AnalyticsEvent2;
import app.messaging.AppHelpers;
import app.messaging.AuthenticationFailure;
import app.messaging.AuthenticationSuccess;
import app.messaging.BooleanUtils2;
import app.messaging.ChatHeadUtils;
import app.messaging.CoroutineErrors;
import app.messaging.EventFields;
import app.messaging.EventLogger10;
import app.messaging.EventProductFields;
import app.messaging.ExceptionFormatter;
import app.messaging.IntegerConverter;
import app.messaging.PolicyChecker;
import app.messaging.Preconditions2;
import app.messaging.ProductType2;
import app.messaging.ProductTypeHolder;
import app.messaging.RepositoryCallContinuation2;
import app.messaging.ResumeHelpers;
import app.messaging.SessionValidator;
import app.messaging.StringResources;
import app.messaging.UserVerificationResult;
import app.messaging.VerificationOutcome;
import app.messaging.WebAuthnException;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import android.content.Context;

import com.meta.mfa.authenticator.MfaAuthenticator;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MfaUserVerifier {
    public Context appContext;
    /**
     * Optional; when null no analytics events are created and the extras map is never checked.
     */
    public EventLogger10 telemetry;
    public MfaAuthenticator authenticator;
    /**
     * Converted by IntegerConverter.asPolicyLevel for the policy check on "preferred" requests.
     */
    public Integer userVerificationCode;
    public PolicyChecker policyChecker;

    /**
     * Returns NOT_PERFORMED directly, or whatever performVerification returns, including
     * COROUTINE_SUSPENDED; a null or unknown level throws instead.
     */
    public final Enum verifyUser(Boolean mediationImmediate, Boolean allowCredentialsEmpty, String userVerification, String rpId, Continuation continuation) throws WebAuthnException {
        if (userVerification != null) {
            // Branches first on the string's hash and then confirm it with equals, so a different
            // string with a colliding hash falls through to the rejection at the end.
            int hashCode = userVerification.hashCode();
            if (hashCode != -1294005119) {
                if (hashCode != -533315236) {
                    if (hashCode == -393139297 && userVerification.equals("required")) {
                        return performVerification(this, mediationImmediate, allowCredentialsEmpty, rpId, continuation);
                    }
                } else if (userVerification.equals("discouraged")) {
                    // "discouraged" never prompts the user, so callers see NOT_PERFORMED and clear
                    // their verified flag.
                    return UserVerificationResult.NOT_PERFORMED;
                }
            } else if (userVerification.equals("preferred")) {
                // "preferred" goes through verification only when the policy check passes for the
                // converted level; otherwise it reports NOT_PERFORMED without prompting.
                if (!policyChecker.isAllowed(appContext, IntegerConverter.asPolicyLevel(userVerificationCode))) {
                    return UserVerificationResult.NOT_PERFORMED;
                }
                return performVerification(this, mediationImmediate, allowCredentialsEmpty, rpId, continuation);
            }
        }
        // Reached for null, an unknown level, or a hash match whose equals check fails; the error
        // carries no message.
        throw new WebAuthnException("NotAllowedError", null, false);
    }

    /**
     * State 0 builds the extras, logs the start and suspends in authenticate; state 1 resumes with
     * the outcome. Success returns its result, failure throws its error, and any other outcome
     * throws unexpectedResult. All throwables leave through sneakyThrow.
     */
    public static final Enum performVerification(MfaUserVerifier mfaUserVerifier, Boolean mediationImmediate, Boolean allowCredentialsEmpty, String rpId, Continuation continuation) {
        try {
            RepositoryCallContinuation2 frame;
            int flaggedState;
            // Reuse the caller's frame when resuming; the sign bit marks a pending resume.
            if (continuation instanceof RepositoryCallContinuation2
                    && (frame = (RepositoryCallContinuation2) continuation).kind == 24
                    && ((flaggedState = frame.label) & Integer.MIN_VALUE) != 0) {
                frame.label = flaggedState - Integer.MIN_VALUE;
            } else {
                frame = new RepositoryCallContinuation2(mfaUserVerifier, continuation, 24);
            }
            // The resumed value arrives in the frame's result field.
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentState = frame.label;
            Map extras;
            Exception error;
            if (currentState != 0) {
                // Only states 0 and 1 exist, so any other state is rejected before any logging.
                if (currentState != 1) {
                    error = CoroutineErrors.illegalState();
                    throw error;
                }
                // On a resume, rpId and extras come from the frame, because the caller does not
                // pass the original values again.
                extras = (Map) frame.local3;
                rpId = ResumeHelpers.castAfterResult(frame.local0, result);
            } else {
                ResultKt.throwOnFailure(result);
                LinkedHashMap extrasMap = CoroutineErrors.newMap();
                extras = extrasMap;
                // The get handler passes null here and the immediate handler passes true, so only
                // the immediate path records this entry.
                if (BooleanUtils2.isTrue(mediationImmediate, true)) {
                    extrasMap.put("mediation_option", "immediate");
                }
                // The flag is stored as the string "true" or "false"; a null value leaves the key
                // out.
                if (allowCredentialsEmpty != null) {
                    extrasMap.put("is_allowcredentialIds_empty", String.valueOf(allowCredentialsEmpty.booleanValue()));
                }
                EventLogger10 eventLogger = mfaUserVerifier.telemetry;
                // Every event follows the same pattern: the session id is validated, the shared
                // ProductTypeHolder.current is set to DEFAULT, and the event is filled only if it
                // is sampled.
                if (eventLogger != null) {
                    String sessionId = eventLogger.sessionId;
                    SessionValidator.validate(sessionId);
                    ProductType2 productType = ProductTypeHolder.current = ProductType2.DEFAULT;
                    AnalyticsEvent2 event = eventLogger.analyticsLogger.createEvent(StringResources.getString(1508));
                    if (event.isSampled()) {
                        EventFields.putSessionId(event, sessionId);
                        EventProductFields.setProductType(productType, event);
                        ChatHeadUtils.addEventPayload(event, EventLogger10.buildPayload(eventLogger, rpId));
                        AppHelpers.logExtraData(event, extras);
                    }
                }
                MfaAuthenticator mfaAuthenticator = mfaUserVerifier.authenticator;
                Context context = mfaUserVerifier.appContext;
                // rpId and extras are saved and the unused slots cleared before authenticate, so a
                // suspension can resume in state 1 with both restored.
                frame.local0 = rpId;
                frame.local1 = null;
                frame.local2 = null;
                frame.local3 = extras;
                frame.label = 1;
                result = mfaAuthenticator.authenticate(context, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The outcome event is logged before branching, so it is recorded for both success and
            // failure.
            VerificationOutcome verificationOutcome = (VerificationOutcome) result;
            EventLogger10 eventLogger = mfaUserVerifier.telemetry;
            if (eventLogger != null) {
                Preconditions2.checkMapNotNull(extras);
                String sessionId = eventLogger.sessionId;
                SessionValidator.validate(sessionId);
                ProductType2 productType = ProductTypeHolder.current = ProductType2.DEFAULT;
                AnalyticsEvent2 event = eventLogger.analyticsLogger.createEvent(StringResources.getString(1506));
                if (event.isSampled()) {
                    EventFields.putSessionId(event, sessionId);
                    EventProductFields.setProductType(productType, event);
                    ChatHeadUtils.addEventPayload(event, EventLogger10.buildPayload(eventLogger, rpId));
                    AppHelpers.logExtraData(event, extras);
                }
            }
            // On success a further event is logged, and the authenticator's own
            // UserVerificationResult is returned unchanged.
            if (verificationOutcome instanceof AuthenticationSuccess) {
                UserVerificationResult userVerificationResult = ((AuthenticationSuccess) verificationOutcome).userVerificationResult;
                EventLogger10 resultLogger = mfaUserVerifier.telemetry;
                if (resultLogger != null) {
                    Preconditions2.checkMapNotNull(extras);
                    String sessionId = resultLogger.sessionId;
                    SessionValidator.validate(sessionId);
                    ProductType2 productType = ProductTypeHolder.current = ProductType2.DEFAULT;
                    AnalyticsEvent2 event = resultLogger.analyticsLogger.createEvent(StringResources.getString(1509));
                    if (event.isSampled()) {
                        EventFields.putSessionId(event, sessionId);
                        EventProductFields.setProductType(productType, event);
                        ChatHeadUtils.addEventPayload(event, EventLogger10.buildPayload(resultLogger, rpId));
                        AppHelpers.logExtraData(event, extras);
                    }
                }
                return userVerificationResult;
            }
            // Only AuthenticationSuccess and AuthenticationFailure are expected; any other outcome
            // becomes an error.
            if (!(verificationOutcome instanceof AuthenticationFailure)) {
                throw CoroutineErrors.unexpectedResult();
            }
            error = ((AuthenticationFailure) verificationOutcome).error;
            EventLogger10 resultLogger = mfaUserVerifier.telemetry;
            if (resultLogger != null) {
                Preconditions2.checkMapNotNull(extras);
                // The failure event also records the error message and a formatted stack trace.
                Preconditions2.checkErrorNotNull(error);
                String sessionId = resultLogger.sessionId;
                SessionValidator.validate(sessionId);
                ProductType2 productType = ProductTypeHolder.current = ProductType2.DEFAULT;
                AnalyticsEvent2 event = resultLogger.analyticsLogger.createEvent(StringResources.getString(1507));
                if (event.isSampled()) {
                    EventFields.putSessionId(event, sessionId);
                    EventProductFields.setProductType(productType, event);
                    ChatHeadUtils.addEventPayload(event, EventLogger10.buildPayload(resultLogger, rpId));
                    event.setString("error_message", CollectionFactory.messageOf(error));
                    event.setString("error_stacktrace", ExceptionFormatter.format(error));
                    AppHelpers.logExtraData(event, extras);
                    // Sampled or not, the same error is thrown, so logging never changes what the
                    // caller receives.
                    throw error;
                }
            }
            throw error;
        } catch (Throwable throwable) {
            // Checked failures from authentication leave through here without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
