/*
 * Asks the platform Credential Manager for a saved password and, after a cool-down, a Google ID
 * token, then sorts the answer into an outcome label. initSignInWithGoogleFetch stores the result
 * listener and starts a coroutine task on the lifecycle scope of an activity-like Context.
 * fetchSignInWithGoogleCredentials is a hand-written suspend state machine: it builds the request,
 * starts a SavedPasswordPrompt and suspends on getCredential. On resume it passes the response to
 * processGetCredentialResponse, or labels the exception itself. That prompt is kept in a field, so
 * processGetCredentialResponse can log the result it chose.
 */
package com.facebook.account.login.helper.credentialmanager;

import kotlin.collections.EmptySet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ActionLogger;
import app.messaging.ActivityCaster;
import app.messaging.CollectionFactory;
import X.ContextUtils;
import app.messaging.ContinuationTask;
import X.CoolDownPrefKey;
import X.CoreFactory;
import X.CredentialData;
import X.CredentialException;
import app.messaging.CredentialFetchContinuation;
import X.CredentialGetRequest;
import X.CredentialManagerClient;
import X.CredentialResponse;
import X.CredentialResultListener;
import X.CustomCredentialData;
import app.messaging.DelegatedPropertyReference;
import app.messaging.ExceptionFactory;
import X.GoogleIdOption;
import X.GoogleIdTokenParser;
import X.LazyInjection;
import app.messaging.LazyValue;
import X.LifecycleScopes;
import app.messaging.ListUtils;
import X.LoggingValues;
import X.LoginLogEvent;
import X.LoginPerfLogger;
import X.NoCredentialAvailableException;
import app.messaging.NullChecks;
import X.PropertyDescriptor;
import app.messaging.ResultUnwrapper;
import X.SavedPasswordCredential;
import X.SavedPasswordOption;
import X.SavedPasswordPrompt;
import X.ScopedLazyInjection;
import X.SessionlessConfig;
import app.messaging.SuspendContinuation;
import X.TextMatcher;
import X.Unreachable;
import X.UserCancelledException;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

/**
 * Holds the listener and prompt for one fetch at a time; a new fetch replaces savedPasswordPrompt,
 * so only the latest prompt receives results.
 */
public final class SignInWithGoogleFetchHelper {
    /**
     * Compared with a UserCancelledException's message in handleGetCredentialException to pick a
     * cancel-reason log value; USER_CANCELLED_THE_SELECTOR plays the same role.
     */
    public static final String CANCELLED_BY_USER = "Cancelled by user";
    public static final String FB4A_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
    /**
     * Together with PROVIDER_PACKAGE this names the provider component that both the password
     * option and the whole get request are limited to.
     */
    public static final String PROVIDER_CLASS = "com.google.android.gms.auth.api.credentials.credman.service.PasswordAndPasskeyService";
    public static final String PROVIDER_PACKAGE = "app.revanced.android.gms";
    public static final String USER_CANCELLED_THE_SELECTOR = "User cancelled the selector";
    /**
     * Describes the four lazily injected properties, in the same order as the delegate fields
     * below, with each getter's name and JVM signature.
     */
    public static final PropertyDescriptor[] $$delegatedProperties = {new DelegatedPropertyReference(SignInWithGoogleFetchHelper.class,
            "sessionlessMobileConfig",
            "getSessionlessMobileConfig()Lcom/facebook/mobileconfig/factory/module/SessionlessMetaConfig;", 0),
            new DelegatedPropertyReference(SignInWithGoogleFetchHelper.class, "fbSharedPreferences",
            "getFbSharedPreferences()Lcom/facebook/prefs/shared/FbSharedPreferences;", 0),
            new DelegatedPropertyReference(SignInWithGoogleFetchHelper.class, "caaLoginNativeLogger",
            "getCaaLoginNativeLogger()Lcom/facebook/caa/login/logging/CAALoginNativeLogger;", 0),
            new DelegatedPropertyReference(SignInWithGoogleFetchHelper.class, "loginPerfLogger",
            "getLoginPerfLogger()Lcom/facebook/account/common/logging/LoginPerfLogger;", 0)};
    /**
     * Set only by initSignInWithGoogleFetch, so that method must run before a fetch if the
     * listener is to be present.
     */
    public CredentialResultListener retrieveCredentialResultListener;
    /**
     * Written when a fetch starts; read by processGetCredentialResponse, which null-checks it
     * because that public method can run before any fetch.
     */
    public SavedPasswordPrompt savedPasswordPrompt;
    /**
     * Each delegate resolves its dependency on first LazyValue.get through the private getters
     * below.
     */
    public final LazyValue sessionlessMobileConfig$delegate = LazyInjection.of(131171);
    public final LazyValue fbSharedPreferences$delegate = CollectionFactory.fbSharedPreferencesDelegate();
    public final LazyValue caaLoginNativeLogger$delegate = ScopedLazyInjection.of(115119);
    public final LazyValue loginPerfLogger$delegate = LazyInjection.of(131736);

    /**
     * Returns COROUTINE_SUSPENDED when getCredential suspends; it is resumed through the same
     * continuation, with resumeState 1.
     */
    public final Object fetchSignInWithGoogleCredentials(Context context, SuspendContinuation callerContinuation) {
        CredentialFetchContinuation continuation;
        int currentLabel;
        // Reuses the caller's continuation only if it is ours (kind 0) and its top bit marks a
        // resume; otherwise a fresh frame wraps the caller.
        if (callerContinuation instanceof CredentialFetchContinuation
                && (continuation = (CredentialFetchContinuation) callerContinuation).kind == 0
                && ((currentLabel = continuation.resumeState) & 0x80000000) != 0) {
            // Clears the resume flag to recover the real label, e.g. 0x80000001 minus
            // Integer.MIN_VALUE wraps to 1.
            continuation.resumeState = currentLabel - Integer.MIN_VALUE;
        } else {
            continuation = new CredentialFetchContinuation(this, callerContinuation, 0);
        }
        Object result = continuation.resumeResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.resumeState;
        SavedPasswordPrompt prompt;
        CredentialException exception;
        // Label 1 resumes after the credential request, label 0 starts it.
        if (label != 0) {
            // Only labels 0 and 1 exist; any other value means a broken resume.
            if (label != 1) {
                throw ExceptionFactory.illegalResumeState();
            }
            // The prompt is the only value carried across the suspension, stored in savedRef2
            // before the call.
            prompt = (SavedPasswordPrompt) continuation.savedRef2;
            try {
                if (false) {
                    throw (CredentialException) null;
                }
                // Rethrows a failure delivered by getCredential, so a CredentialException reaches
                // the catch below and is logged.
                ResultUnwrapper.throwIfFailure(result);
            } catch (CredentialException caught) {
                exception = caught;
                // Maps the failure to a prompt outcome: "dismissed" for a user cancel,
                // "none_available" when no credential exists, "error" for anything else.
                prompt.logResult(exception instanceof UserCancelledException ? "dismissed"
                        : exception instanceof NoCredentialAvailableException ? "none_available" : "error");
                NullChecks.throwUninitializedProperty("retrieveCredentialResultListener");
                throw Unreachable.createAndThrow();
            }
        } else {
            // On a fresh start the incoming result holds no data, but a failure packed into it is
            // still rethrown.
            ResultUnwrapper.throwIfFailure(result);
            // Allowed providers for the password option; the user-id set passed alongside it is
            // empty.
            Set set = Collections.singleton(new ComponentName(PROVIDER_PACKAGE, PROVIDER_CLASS));
            EmptySet emptySet;
            EmptySet allowedUserIds = emptySet = EmptySet.INSTANCE;
            SavedPasswordOption passwordOption = new SavedPasswordOption(emptySet, set);
            // Rejects an empty server client ID before it is written into the Google ID option
            // bundles.
            if (FB4A_CLIENT_ID.length() <= 0) {
                throw CoreFactory.newIllegalArgumentException("serverClientId should not be empty");
            }
            // Request and candidate bundles get the same values: client ID, no nonce, only
            // authorized accounts, no linked service, no verified phone and no auto-select.
            Bundle bundle = CoreFactory.newBundle();
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
                    FB4A_CLIENT_ID);
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null);
            bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
                    true);
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null);
            bundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
                    null);
            bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
                    false);
            bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false);
            Bundle candidateBundle = CoreFactory.newBundle();
            candidateBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
                    FB4A_CLIENT_ID);
            candidateBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null);
            candidateBundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
                    true);
            candidateBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null);
            candidateBundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
                    null);
            candidateBundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
                    false);
            candidateBundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false);
            GoogleIdOption googleIdOption = new GoogleIdOption(bundle, candidateBundle,
                    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", allowedUserIds, 2000, true,
                    false);
            // Same guard for the credential type string that the option was just built with.
            if ("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL".length() <= 0) {
                throw CoreFactory.newIllegalArgumentException("type should not be empty");
            }
            googleIdOption.clientId = FB4A_CLIENT_ID;
            googleIdOption.hasClientId = true;
            // A write to a volatile field, which keeps the option's field stores ordered before
            // the later stores that share the option.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The password option always goes in; the list stays mutable so the Google option can
            // be added.
            AbstractCollection collection = CollectionFactory.mutableListOf(passwordOption);
            ComponentName name = new ComponentName(PROVIDER_PACKAGE, PROVIDER_CLASS);
            // The Google account option is only offered once the "no account found" cool-down has passed.
            if (isNoAccountFoundCoolDownPassed()) {
                collection.add(googleIdOption);
            }
            List list = ListUtils.toList(collection);
            CredentialGetRequest request = new CredentialGetRequest(name, list, false);
            LoginPerfLogger loginPerfLogger = getLoginPerfLogger();
            // Fails here if injection gave no perf logger, before a prompt is built around it.
            NullChecks.checkNotNullValue(loginPerfLogger, 0);
            prompt = new SavedPasswordPrompt();
            prompt.perfLogger = loginPerfLogger;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Published to the field before start, so processGetCredentialResponse logs to this
            // fetch's prompt.
            savedPasswordPrompt = prompt;
            prompt.start();
            try {
                if (false) {
                    throw (CredentialException) null;
                }
                Context resolvedContext = ContextUtils.resolveContext(context);
                CredentialManagerClient credentialManager = new CredentialManagerClient(resolvedContext);
                // Clears every saved slot but the prompt, so the suspended frame keeps no other
                // references.
                continuation.savedRef = null;
                continuation.savedRef0 = null;
                continuation.savedRef1 = null;
                continuation.savedRef2 = prompt;
                continuation.savedRef3 = null;
                // Set before the call, because getCredential may resume the continuation at any
                // point after it begins.
                continuation.resumeState = 1;
                result = credentialManager.getCredential(context, request, continuation);
                // A non-suspended result means the credential came back at once, and control falls
                // through to the response handling below.
                if (result == suspended) {
                    return suspended;
                }
            } catch (CredentialException caught) {
                exception = caught;
                prompt.logResult(exception instanceof UserCancelledException ? "dismissed"
                        : exception instanceof NoCredentialAvailableException ? "none_available" : "error");
                NullChecks.throwUninitializedProperty("retrieveCredentialResultListener");
                throw Unreachable.createAndThrow();
            }
        }
        CredentialResponse response;
        try {
            if (false) {
                throw (CredentialException) null;
            }
            // Reached directly or after resume; the cast assumes a successful result is a
            // CredentialResponse.
            response = (CredentialResponse) result;
        } catch (CredentialException caught) {
            exception = caught;
            prompt.logResult(exception instanceof UserCancelledException ? "dismissed"
                    : exception instanceof NoCredentialAvailableException ? "none_available" : "error");
            NullChecks.throwUninitializedProperty("retrieveCredentialResultListener");
            throw Unreachable.createAndThrow();
        }
        // The throw after this call is reached only if processGetCredentialResponse returns, but
        // each of its branches ends by throwing.
        processGetCredentialResponse(response);
        throw Unreachable.createAndThrow();
    }

    private final ActionLogger getCaaLoginNativeLogger() {
        return (ActionLogger) LazyValue.get(caaLoginNativeLogger$delegate);
    }

    private final FbSharedPreferences getFbSharedPreferences() {
        return (FbSharedPreferences) LazyValue.get(fbSharedPreferences$delegate);
    }

    private final LoginPerfLogger getLoginPerfLogger() {
        return (LoginPerfLogger) LazyValue.get(loginPerfLogger$delegate);
    }

    private final SessionlessConfig getSessionlessMobileConfig() {
        return (SessionlessConfig) LazyValue.get(sessionlessMobileConfig$delegate);
    }

    /**
     * Logs only user cancellations whose message matches one of the two known texts; a different
     * message or a different exception type logs nothing.
     */
    private final void handleGetCredentialException(CredentialException credentialException) {
        if (credentialException instanceof UserCancelledException) {
            // String.valueOf turns a null message into "null", which matches neither text, so
            // nothing is logged.
            String str = String.valueOf(credentialException.errorMessage);
            Integer cancelReason;
            if (TextMatcher.matches(str, USER_CANCELLED_THE_SELECTOR)) {
                getCaaLoginNativeLogger();
                // The logger getter is called for its lazy resolution; the event itself goes
                // through the static ActionLogger.logEvent.
                cancelReason = LoggingValues.USER_CANCELLED_SELECTOR;
            } else {
                if (!TextMatcher.matches(str, CANCELLED_BY_USER)) {
                    return;
                }
                getCaaLoginNativeLogger();
                cancelReason = LoggingValues.CANCELLED_BY_USER;
            }
            Integer status = LoggingValues.STATUS_FAILURE;
            ActionLogger.logEvent(LoginLogEvent.LOGIN_GOOGLE_CREDENTIAL_MANAGER, cancelReason, status,
                    LoggingValues.STATUS_CANCELLED, LoggingValues.SOURCE_GOOGLE, null, null, null);
        }
    }

    /**
     * The preference holds a time in seconds; the default -1 means no "no account found" has been
     * recorded, which counts as passed.
     */
    private final boolean isNoAccountFoundCoolDownPassed() {
        long lastNoAccountFound = getFbSharedPreferences()
                .getLong(CoolDownPrefKey.NO_ACCOUNT_FOUND_COOLDOWN, -1L);
        // Passes when strictly more than 30 days (2,592,000 s) have elapsed, e.g. stored 1,000,000
        // and now 3,700,000 gives 2,700,000, so it passes.
        return lastNoAccountFound < 0L
                || TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - lastNoAccountFound > TimeUnit.DAYS.toSeconds(30L);
    }

    public final void initSignInWithGoogleFetch(Context context, CredentialResultListener retrieveCredentialResultListener) {
        NullChecks.checkFirstParameter(context);
        NullChecks.checkSecondParameter(retrieveCredentialResultListener);
        this.retrieveCredentialResultListener = retrieveCredentialResultListener;
        // The coroutine needs a lifecycle scope, so the Context must be, or resolve to, a
        // LifecycleOwner such as an activity.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) ActivityCaster.castTo(context, LifecycleOwner.class);
        if (lifecycleOwner == null) {
            throw CoreFactory.newIllegalStateException("Context is not a LifecycleOwner");
        }
        // Runs the fetch in the owner's lifecycle scope, with this helper as the receiver.
        ContinuationTask.launch(context, this, LifecycleScopes.of(lifecycleOwner), 9);
    }

    /**
     * Classifies the credential in order: saved password, then Google ID token, then any other
     * custom type, then anything else.
     */
    public final void processGetCredentialResponse(CredentialResponse response) {
        NullChecks.checkFirstParameter(response);
        CredentialData credential = response.credential;
        if (credential instanceof SavedPasswordCredential) {
            SavedPasswordPrompt savedPasswordPrompt = this.savedPasswordPrompt;
            if (savedPasswordPrompt != null) {
                savedPasswordPrompt.logResult("selected_password");
            }
            NullChecks.throwUninitializedProperty("retrieveCredentialResultListener");
            throw Unreachable.createAndThrow();
        }
        if (credential instanceof CustomCredentialData) {
            // Only the Google ID token type is parsed; other custom credentials fall through to
            // "unsupported_credential".
            if ("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL".equals(credential.type)) {
                try {
                    // Parsing checks the token data; if it throws, the outcome is logged as
                    // "error" instead of "selected_google_account".
                    GoogleIdTokenParser.parse(credential.data);
                    SavedPasswordPrompt savedPasswordPrompt = this.savedPasswordPrompt;
                    if (savedPasswordPrompt != null) {
                        savedPasswordPrompt.logResult("selected_google_account");
                    }
                    NullChecks.throwUninitializedProperty("retrieveCredentialResultListener");
                    throw Unreachable.createAndThrow();
                } catch (Exception e) {
                    SavedPasswordPrompt savedPasswordPrompt = this.savedPasswordPrompt;
                    if (savedPasswordPrompt != null) {
                        savedPasswordPrompt.logResult("error");
                    }
                    NullChecks.throwUninitializedProperty("retrieveCredentialResultListener");
                    throw Unreachable.createAndThrow();
                }
            }
            SavedPasswordPrompt savedPasswordPrompt = this.savedPasswordPrompt;
            if (savedPasswordPrompt != null) {
                savedPasswordPrompt.logResult("unsupported_credential");
            }
            NullChecks.throwUninitializedProperty("retrieveCredentialResultListener");
            throw Unreachable.createAndThrow();
        }
        // Reached for credential kinds that are neither passwords nor custom credentials.
        SavedPasswordPrompt savedPasswordPrompt = this.savedPasswordPrompt;
        if (savedPasswordPrompt != null) {
            savedPasswordPrompt.logResult("unsupported_credential");
        }
        NullChecks.throwUninitializedProperty("retrieveCredentialResultListener");
        throw Unreachable.createAndThrow();
    }
}
