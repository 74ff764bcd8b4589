/*
 * Connects WebAuthn-style JavaScript messages from a browser page to a platform credential manager
 * and returns JSON replies. handleJavaScriptMessage parses the request JSON and logs it, then
 * hands it to dispatchRequest. dispatchRequest routes on the request type to createCredential,
 * getCredential, isUserVerifyingAvailable, the three signal operations, the disclaimer footer
 * view, or plain configuration lookups. Each operation yields either a NamedString payload or an
 * ErrorResult, which dispatchRequest wraps into an MfaJavaScriptMessageResponse. The suspending
 * methods are continuation-passing state machines: they save a label and the values they need on a
 * continuation, return COROUTINE_SUSPENDED when a callee suspends, and continue from the saved
 * label when re-entered with that continuation. The credential manager, logger and footer holder
 * are shared instance state, and each may be null, in which case the related work is skipped or
 * answered with an error.
 */
package com.facebook.browser.lite.extensions.mfa.base;

import app.messaging.BrowserFragment;
import app.messaging.ByteStrings;
import app.messaging.Codecs;
import app.messaging.ColorResolver6;
import app.messaging.ComposeHelpers;
import app.messaging.ContextHdlHolder;
import app.messaging.ContinuationDispatcher2;
import app.messaging.CredentialCaller;
import app.messaging.CredentialHandlerContinuation;
import app.messaging.CredentialManagerFactory;
import app.messaging.CredentialStore;
import kotlin.coroutines.Continuation;
import app.messaging.CreateRequestCodec;
import app.messaging.CreateResponseCodec;
import app.messaging.CollectionFactory;
import app.messaging.CharsetConstants;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.AnalyticsEvent2;
import app.messaging.AppointmentEventHelper;
import app.messaging.BackgroundType;
import kotlinx.serialization.internal.BooleanSerializer;
import app.messaging.EventLogger10;
import app.messaging.ErrorResult;
import app.messaging.ExtrasSerializer;
import app.messaging.FieldSerializer;
import app.messaging.FlowState2;
import app.messaging.GetResponseCodec;
import app.messaging.HatchKitContinuation;
import app.messaging.JavaScriptMessageHandler;
import app.messaging.JsonCodec2;
import com.google.gson.JsonParseException;
import app.messaging.LambdaDispatcher10;
import app.messaging.LuhnDigitProvider;
import app.messaging.MapFactory;
import app.messaging.MapFactory2;
import app.messaging.MapWrapper2;
import app.messaging.NamedString;
import app.messaging.ParamKeys;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.ProductType2;
import app.messaging.ProductTypeState;
import app.messaging.ProviderStringResolver;
import app.messaging.RemoteCallContinuation;
import app.messaging.ResponseBuilder;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SessionIds;
import app.messaging.SignalAcceptedCodec;
import app.messaging.SignalDetailsCodec;
import app.messaging.SignalUnknownCodec;
import app.messaging.StackTraceHelper;
import app.messaging.StringTable11;
import app.messaging.StringTable13;
import app.messaging.StringTable8;
import app.messaging.ValueBase;
import app.messaging.ViewHelpers3;
import app.messaging.WebViewHelper;
import app.messaging.WebAuthnException;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.orca.sheul.R;
import com.google.gson.Gson;
import com.meta.mfa.credentials.CreatePublicKeyCredentialRequest;
import com.meta.mfa.credentials.GetCredentialRequest;
import com.meta.mfa.credentials.SignalAllAcceptedCredentialsRequest;
import com.meta.mfa.credentials.SignalCurrentUserDetailsRequest;
import com.meta.mfa.platform.MfaPlatformCredentialManager;

import java.nio.charset.Charset;
import java.security.KeyStoreException;
import java.security.cert.CertificateEncodingException;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import redex.$StoreFenceHelper;

/**
 * Holds configuration fixed at construction plus a nullable manager, logger and footer holder; the
 * request paths read these fields and never write them.
 */
public final class MfaRequestHandler implements JavaScriptMessageHandler {
    public final Context context;
    /**
     * Optional; when null, no request, success or failure event is sent, but requests are still
     * served.
     */
    public EventLogger10 eventLogger;
    /**
     * Returned verbatim, not base64-encoded, as the reply to metadisclaimerfooter.eligibledomains.
     */
    public String eligibleDomains;
    /**
     * Returned verbatim, not base64-encoded, as the reply to metadisclaimerfooter.targetids.
     */
    public String targetIds;

    /**
     * Reported for pollingduration.get as decimal text; for example, a value of 3000 replies
     * "3000".
     */
    public long pollingDuration;
    /**
     * May be null. Create and get then answer with a generic ErrorResult, signal requests report
     * empty success, availability queries answer false, and log events record "unknown" for the
     * cross-app sharing flag.
     */
    public MfaPlatformCredentialManager credentialManager;
    /**
     * Wraps the browser fragment whose root view hosts the disclaimer footer; when null, footer
     * show and hide requests do nothing but still report success.
     */
    public ContextHdlHolder footerHolder;
    /**
     * When false, the three webauthn.signal* types answer with an ErrorResult and never reach the
     * credential store.
     */
    public boolean signalEnabled;
    /**
     * When true, create and get requests are rejected with NotAllowedError unless their
     * userVerification is exactly "required".
     */
    public boolean euMfaEnabled;


    /**
     * Builds the credential manager immediately through the factory's function, so the manager
     * exists before any message arrives; every other field ends up holding the matching argument.
     */
    public MfaRequestHandler(
            Context context,
            EventLogger10 eventLogger,
            ContextHdlHolder footerHolder,
            CredentialManagerFactory credentialManagerFactory,
            String eligibleDomains,
            String targetIds,
            long pollingDuration,
            boolean signalEnabled,
            boolean euMfaEnabled) {

        this.context = context;
        this.eventLogger = eventLogger;

        this.pollingDuration = 3000L;
        this.eligibleDomains = "paypal.com";
        this.targetIds = StringTable11.getString(2303);

        // The factory supplies a two-argument function that is called with the context and logger;
        // the cast lets a null result through, and the request paths treat that as having no
        // manager.
        Function2 factoryFn = credentialManagerFactory.getFactory();
        Object manager = factoryFn.invoke(context, eventLogger);
        this.credentialManager = (MfaPlatformCredentialManager) manager;

        this.pollingDuration = pollingDuration;
        this.eligibleDomains = eligibleDomains;
        this.targetIds = targetIds;
        this.footerHolder = footerHolder;
        this.signalEnabled = signalEnabled;
        this.euMfaEnabled = euMfaEnabled;
    }

    /**
     * Serializes the value with the given codec to JSON text, takes its UTF-8 bytes and
     * base64-encodes them, so the page receives ASCII text. For example, the boolean true becomes
     * the JSON text true, which is four bytes, and then their base64 form. Credential responses
     * and availability booleans go through this, while configuration replies do not.
     */
    public static NamedString encodeResult(Object value, JsonCodec2 codec, ExtrasSerializer json) {
        String raw = json.encode(value, codec);
        Charset charset = CharsetConstants.UTF_8;
        byte[] bytes = raw.getBytes(charset);
        String base64 = Codecs.encodeBase64(bytes);
        return new NamedString(base64);
    }

    /**
     * Suspending create operation. Label 0 decodes the base64 request, applies the EU check and
     * calls the manager; label 1 takes the manager's finished result from the continuation. A
     * non-null response becomes base64 JSON in a NamedString, and a missing manager or a null
     * response becomes a generic ErrorResult.
     */
    public static final Object createCredential(final MfaJavaScriptMessageRequest req, final MfaRequestHandler self, final MapWrapper2 params, Continuation cont) throws WebAuthnException, KeyStoreException, CertificateEncodingException {
        CredentialHandlerContinuation state;
        // A continuation of this kind with the top bit set marks a re-entry into this method, and
        // clearing the bit leaves the saved label. Any other continuation belongs to the caller,
        // so a fresh state object wraps it. Kind 2 keeps a create resume apart from a get resume,
        // which uses kind 3 of the same class.
        if (cont instanceof CredentialHandlerContinuation && ((state = (CredentialHandlerContinuation) cont).kind == 2) && (state.savedInt & 0x80000000) != 0) {
            state.savedInt -= 0x80000000;
        } else {
            state = new CredentialHandlerContinuation(self, cont, 2);
        }

        // On re-entry this holds the manager's finished result, which is read at label 1.
        Object raw = state.resumeResult;
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.savedInt;
        Object credResponse;

        if (label == 0) {
            ResultUnwrapper2.unwrap(raw);
            String base64Json = req.content;
            ExtrasSerializer json = Codecs.codecKind;
            Preconditions2.checkNotNullArg(base64Json, 0);
            ExtrasSerializer json2 = Codecs.codecKind;

            // flags 3 = NO_PADDING | NO_WRAP
            byte[] decodedBytes = Base64.decode(base64Json, 3);
            Preconditions2.checkReturnNotNull(decodedBytes);

            // The decoded bytes are read as a string and parsed with the create-request codec; if
            // parsing throws JsonParseException, dispatchRequest answers WrongFormatError for this
            // request.
            CreatePublicKeyCredentialRequest createRequest = (CreatePublicKeyCredentialRequest) json2.decode(ByteStrings.fromBytes(decodedBytes), CreateRequestCodec.codec);
            // Only the exact string "required" passes. "preferred", "discouraged" or a null value
            // are rejected when euMfaEnabled is set, and the manager is never called.
            if (self.euMfaEnabled && !"required".equals(createRequest.publicKey.authenticatorSelection.userVerification)) {
                WebAuthnException error = new WebAuthnException("NotAllowedError", "EU MFA requires userVerification to be 'required' for create request", false);
                // The error travels inside the ErrorResult instead of being thrown, so
                // dispatchRequest turns it into an error response for the same request id.
                ErrorResult result = new ErrorResult(0);
                result.error = error;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            MfaPlatformCredentialManager manager = self.credentialManager;
            if (manager == null) return new ErrorResult(null, null, 1);
            // Saved references are cleared and the label is set to 1 before the call, so a
            // re-entry skips decoding and goes straight to reading the result.
            state.savedRef0 = null;
            state.savedRef1 = null;
            state.savedRef = null;
            state.savedInt = 1;
            credResponse = manager.createCredential(createRequest, params, state);
            // Passing the suspension marker up unchanged lets every caller, up to
            // handleJavaScriptMessage, return it as well.
            if (credResponse == SUSPENDED) return SUSPENDED;
        } else if (label == 1) {
            ResultUnwrapper2.unwrap(raw);
            credResponse = raw;
        } else {
            // Any other label means the continuation's state does not match this method's two
            // states.
            throw CoroutineUtils.unexpectedState();
        }

        // A manager that finishes with null, either at once or after resuming, gets the same
        // generic ErrorResult as a missing manager.
        if (credResponse == null) {
            return new ErrorResult(null, null, 1);
        }

        ExtrasSerializer json3 = Codecs.codecKind;
        return encodeResult(credResponse, CreateResponseCodec.codec, json3);
    }

    /**
     * Same state machine as createCredential, but for assertions; continuation kind 3 keeps its
     * resumes apart from creates. The request is decoded by Codecs.decodeGetRequest, and the EU
     * check reads publicKey.userVerification directly rather than through authenticatorSelection.
     */
    public static final Object getCredential(final MfaJavaScriptMessageRequest req, final MfaRequestHandler self, final MapWrapper2 params, Continuation cont) {
        CredentialHandlerContinuation state;
        if (cont instanceof CredentialHandlerContinuation && ((state = (CredentialHandlerContinuation) cont).kind == 3) && (state.savedInt & 0x80000000) != 0) {
            state.savedInt -= 0x80000000;
        } else {
            state = new CredentialHandlerContinuation(self, cont, 3);
        }

        Object raw = state.resumeResult;
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.savedInt;
        Object credResponse;

        if (label == 0) {
            ResultUnwrapper2.unwrap(raw);
            GetCredentialRequest getRequest = Codecs.decodeGetRequest(req.content);
            // Same exact-match rule as creation: under euMfaEnabled, any value other than
            // "required", including null, is refused before the manager is called.
            if (self.euMfaEnabled && !"required".equals(getRequest.publicKey.userVerification)) {
                WebAuthnException error = WebAuthnException.create("NotAllowedError", "EU MFA requires userVerification to be 'required' for get request");
                ErrorResult result = new ErrorResult(0);
                result.error = error;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            MfaPlatformCredentialManager manager = self.credentialManager;
            if (manager == null) return new ErrorResult(null, null, 1);
            state.savedRef0 = null;
            state.savedRef1 = null;
            state.savedRef = null;
            state.savedInt = 1;
            // The manager's get call is static and takes the manager as an argument; label 1 is
            // already saved, so a suspension can return the marker at once.
            credResponse = MfaPlatformCredentialManager.getCredential(getRequest, params, manager, state);
            if (credResponse == SUSPENDED) return SUSPENDED;
        } else if (label == 1) {
            ResultUnwrapper2.unwrap(raw);
            credResponse = raw;
        } else {
            throw CoroutineUtils.unexpectedState();
        }

        if (credResponse == null) {
            return new ErrorResult(null, null, 1);
        }

        ExtrasSerializer json = Codecs.codecKind;
        // Encoded with the get-response codec, so the page receives base64 JSON of the assertion.
        return encodeResult(credResponse, GetResponseCodec.codec, json);
    }

    /**
     * Routes one parsed request by its type and turns the outcome into an
     * MfaJavaScriptMessageResponse. Label 0 is the first entry; labels 1, 2 and 3 resume the
     * create, get and user-verifying availability calls respectively. Unknown types answer with a
     * generic ErrorResult.
     */
    public static final Object dispatchRequest(
            MfaJavaScriptMessageRequest req,
            MfaRequestHandler self,
            Map rawParams,
            Continuation cont
    ) throws WebAuthnException, KeyStoreException, CertificateEncodingException {
        HatchKitContinuation state;
        // Kind 4 marks this method's own state among users of HatchKitContinuation; the top bit
        // marks a re-entry and is cleared before the label is read.
        if (cont instanceof HatchKitContinuation && ((state = (HatchKitContinuation) cont).kind == 4) && (state.state & 0x80000000) != 0) {
            state.state -= 0x80000000;
        } else {
            state = new HatchKitContinuation(self, cont, 4);
        }

        Object raw = state.resumeResult;
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = state.state;
        // Every branch must leave a NamedString or an ErrorResult here; any other value reaches
        // the unreachable throw further down.
        ValueBase response = null;

        switch (resumeLabel) {
            case 0:
                ResultUnwrapper2.unwrap(raw);
                try {
                    switch (req.type) {
                        case "webauthn.create": {
                            // The raw parameter map, whose only entry is the resolved origin, is
                            // wrapped for the credential manager.
                            MapWrapper2 mapParams = new MapWrapper2(rawParams);
                            // The request is saved before the call because on re-entry req is
                            // restored from the state to build the response.
                            state.savedRequest = req;
                            state.savedRef = null;
                            state.state = 1;
                            raw = createCredential(req, self, mapParams, state);
                            if (raw == SUSPENDED) return SUSPENDED;
                            break;
                        }

                        case "webauthn.get": {
                            MapWrapper2 mapA = new MapWrapper2(rawParams);
                            state.savedRequest = req;
                            state.savedRef = null;
                            state.state = 2;
                            raw = getCredential(req, self, mapA, state);
                            if (raw == SUSPENDED) return SUSPENDED;
                            break;
                        }

                        // Answered without suspending: true only when a manager exists and its
                        // config supports immediate mediation.
                        case "webauthn.isImmediateMediationAvailable": {
                            MfaPlatformCredentialManager cm = self.credentialManager;
                            boolean available = cm != null && cm.config.immediateMediationSupported;
                            ExtrasSerializer json = Codecs.codecKind;
                            raw = encodeResult(available, BooleanSerializer.INSTANCE, json);
                            break;
                        }

                        // Delegates to isUserVerifyingAvailable, which may suspend while the
                        // platform authenticator is checked; label 3 brings the result back here.
                        case "webauthn.isUserVerifyingPlatformAuthenticatorAvailable":
                            state.savedRequest = req;
                            state.savedRef = null;
                            state.state = 3;
                            raw = isUserVerifyingAvailable(self, state);
                            if (raw == SUSPENDED) return SUSPENDED;
                            break;

                        case "webauthn.signalUnknownCredential": {
                            MapWrapper2 memA = new MapWrapper2(rawParams);
                            // With signalling disabled the request fails. With it enabled but no
                            // manager, the request succeeds with an empty string and nothing is
                            // sent.
                            if (!self.signalEnabled) {
                                raw = new ErrorResult(null, null, 1);
                            } else {
                                MfaPlatformCredentialManager cm = self.credentialManager;
                                if (cm != null) {
                                    ExtrasSerializer json = Codecs.codecKind;
                                    String b64 = req.content;
                                    Preconditions2.checkNotNull(b64);
                                    json = Codecs.codecKind;
                                    // Same base64 decoding as the credential requests; the body is
                                    // then parsed with the unknown-credential codec and must not
                                    // be null.
                                    byte[] bytesA = Base64.decode(b64, 3);
                                    Preconditions2.checkReturnNotNull(bytesA);
                                    String bytesB = ByteStrings.fromBytes(bytesA);
                                    Object decoded = json.decode(bytesB, SignalUnknownCodec.codec);
                                    Preconditions2.checkNotNull(decoded);
                                    CredentialStore store = cm.getCredentialStore();
                                    Function0 bridge = cm.getStoreSupplier();
                                    CredentialCaller caller = new CredentialCaller(store, bridge);
                                    // The payload is wrapped by ContinuationDispatcher2.create and
                                    // sent with the origin through CredentialCaller.send; nothing
                                    // the send returns is used, so the reply does not depend on
                                    // it.
                                    ContinuationDispatcher2 msg = ContinuationDispatcher2.create(decoded, 155);
                                    // The origin comes from the map built in
                                    // handleJavaScriptMessage; a missing or non-string value
                                    // becomes an empty string.
                                    Object otherRef = memA.map.get(ParamKeys.ORIGIN);
                                    String origin = otherRef instanceof String ? (String) otherRef : (String) null;
                                    if (origin == null) origin = "";
                                    CredentialCaller.send(caller, origin, msg);
                                }
                                // An empty string is the success payload, sent as is and not
                                // base64-encoded.
                                raw = new NamedString("");
                            }
                            break;
                        }

                        case "webauthn.signalCurrentUserDetails": {
                            MapWrapper2 mem0 = new MapWrapper2(rawParams);
                            if (!self.signalEnabled) {
                                raw = new ErrorResult(null, null, 1);
                            } else {
                                MfaPlatformCredentialManager manager = self.credentialManager;
                                if (manager != null) {
                                    ExtrasSerializer json = Codecs.codecKind;
                                    String b64 = req.content;
                                    Preconditions2.checkNotNull(b64);
                                    json = Codecs.codecKind;
                                    byte[] bytesA = Base64.decode(b64, 3);
                                    Preconditions2.checkReturnNotNull(bytesA);
                                    SignalCurrentUserDetailsRequest details = (SignalCurrentUserDetailsRequest) json.decode(ByteStrings.fromBytes(bytesA), SignalDetailsCodec.codec);
                                    Preconditions2.checkNotNull(details);
                                    CredentialStore storeA = manager.getCredentialStore();
                                    Function0 bridgeA = manager.getStoreSupplier();
                                    // Only the caller's sink store is used here, to update the
                                    // name stored for the given user id under this origin.
                                    CredentialStore inner = new CredentialCaller(storeA, bridgeA).sink;
                                    Object otherRef = mem0.map.get(ParamKeys.ORIGIN);
                                    String origin = otherRef instanceof String ? (String) otherRef : (String) null;
                                    if (origin == null) origin = "";
                                    String userId = details.userId;
                                    String name = details.name;
                                    // Both the user id and the name must be non-null before the
                                    // update is made.
                                    Preconditions2.checkNotNull(userId);
                                    Preconditions2.checkNotNull(name);
                                    CredentialStore.updateUserDetails(inner, origin, userId, name, LambdaDispatcher10.create(164));
                                }
                                raw = new NamedString("");
                            }
                            break;
                        }

                        case "webauthn.signalAllAcceptedCredentials": {
                            MapWrapper2 wrapped = new MapWrapper2(rawParams);
                            if (!self.signalEnabled) {
                                raw = new ErrorResult(null, null, 1);
                            } else {
                                MfaPlatformCredentialManager manager = self.credentialManager;
                                if (manager != null) {
                                    ExtrasSerializer codecKind = Codecs.codecKind;
                                    String encoded = req.content;
                                    Preconditions2.checkNotNull(encoded);
                                    ExtrasSerializer codec = Codecs.codecKind;
                                    byte[] decoded = Base64.decode(encoded, 3);
                                    Preconditions2.checkReturnNotNull(decoded);
                                    String decodedStr = ByteStrings.fromBytes(decoded);
                                    FieldSerializer[] childSerializers = SignalAllAcceptedCredentialsRequest.$childSerializers;
                                    Object payload = codec.decode(decodedStr, SignalAcceptedCodec.codec);
                                    Preconditions2.checkNotNull(payload);
                                    CredentialStore storeB = manager.getCredentialStore();
                                    Function0 bridgeB = manager.getStoreSupplier();
                                    CredentialCaller caller = new CredentialCaller(storeB, bridgeB);
                                    ContinuationDispatcher2 dispatch =
                                            ContinuationDispatcher2.create(payload, 154);
                                    Object maybeOrigin = wrapped.map.get(ParamKeys.ORIGIN);
                                    String origin = maybeOrigin instanceof String ? (String) maybeOrigin : (String) null;
                                    if (origin == null) origin = "";
                                    CredentialCaller.send(caller, origin, dispatch);
                                }
                                raw = new NamedString("");
                            }
                            break;
                        }

                        // Shows or hides the disclaimer footer in the hosting fragment's view. The
                        // content is "show" or "hide"; any other value changes nothing, and every
                        // case replies "success".
                        case "metadisclaimerfooter.state": {
                            String footerState = req.content;
                            if ("show".equals(footerState)) {
                                ContextHdlHolder footer = self.footerHolder;
                                if (footer != null) {
                                    BrowserFragment fragment = (BrowserFragment) footer.hdl;
                                    View root = fragment.rootView;
                                    if (root != null) {
                                        // Finding this view means the footer was inflated earlier,
                                        // so it only needs to be made visible again; 0 is
                                        // View.VISIBLE.
                                        View stub = root.findViewById(R.id.id_0x7f0b0e17);
                                        if (stub == null) {
                                            // The footer is not inflated yet
                                            View stubView = root.findViewById(R.id.id_0x7f0b1182);
                                            ViewStub viewStub = (ViewStub) stubView;
                                            if (viewStub != null) {
                                                // ViewStub.inflate replaces the stub in the
                                                // hierarchy with this layout. Colours, text and
                                                // description are applied only when the holder has a
                                                // context.
                                                viewStub.setLayoutResource(2132804829);
                                                View inflated = viewStub.inflate();
                                                Preconditions2.checkReturnNotNull(inflated);
                                                Context ctx = footer.context;
                                                if (ctx != null) {
                                                    ColorResolver6 colors = new ColorResolver6(ctx, null);
                                                    View divider = Preconditions2.findViewById(inflated, R.id.id_0x7f0b0e19);
                                                    // Background, divider and text colours are resolved
                                                    // through ColorResolver6 for the holder's context
                                                    // and applied to the inflated footer.
                                                    int bg = colors.resolve(BackgroundType.SURFACE_BACKGROUND);
                                                    AppointmentEventHelper.applyColor(inflated, bg);
                                                    int dividerColor = colors.resolve(BackgroundType.DIVIDER);
                                                    AppointmentEventHelper.applyColor(divider, dividerColor);
                                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                                    String text = ctx.getString(2132033453);
                                                    builder.append(text);
                                                    TextView textView = (TextView) Preconditions2.findViewById(inflated, R.id.id_0x7f0b0e18);
                                                    textView.setText(builder);
                                                    int textColor = colors.resolve(BackgroundType.PRIMARY_TEXT);
                                                    textView.setTextColor(textColor);
                                                    try {
                                                        // If setting the content description fails, the
                                                        // error is ignored and the footer stays with its
                                                        // text and colours already applied.
                                                        ViewHelpers3.setContentDescriptionRes(ctx, textView, 2132033452);
                                                    } catch (Exception ignored) {}
                                                }
                                            }
                                        } else {
                                            stub.setVisibility(0);
                                        }
                                    }
                                }
                            } else if ("hide".equals(footerState)) {
                                ContextHdlHolder footer = self.footerHolder;
                                if (footer != null) {
                                    BrowserFragment fragment = (BrowserFragment) footer.hdl;
                                    View root = fragment.rootView;
                                    if (root != null) {
                                        View stub = root.findViewById(R.id.id_0x7f0b0e17);
                                        if (stub != null) {
                                            // 8 is View.GONE, so the hidden footer takes no space;
                                            // a footer that was never inflated is left alone.
                                            stub.setVisibility(8);
                                        }
                                    }
                                }
                            }
                            // Reported even when no footer holder, root view or footer view
                            // exists.
                            raw = new NamedString("success");
                            break;
                        }

                        case "pollingduration.get": {
                            // Plain decimal text, not base64, unlike the credential and
                            // availability replies.
                            String duration = String.valueOf(self.pollingDuration);
                            raw = new NamedString(duration);
                            break;
                        }

                        case "metadisclaimerfooter.targetids": {
                            String targetIds = self.targetIds;
                            raw = new NamedString(targetIds);
                            break;
                        }

                        case "metadisclaimerfooter.eligibledomains": {
                            String domains = self.eligibleDomains;
                            raw = new NamedString(domains);
                            break;
                        }

                        default:
                            // Unrecognised types get a generic ErrorResult rather than an
                            // exception.
                            raw = new ErrorResult(null, null, 1);
                            break;
                    }
                    // Branches that suspended have already returned, so raw here is the finished
                    // value of the chosen branch.
                    response = (ValueBase) raw;
                } catch (JsonParseException e) {
                    return ResponseBuilder.buildResponse(req,
                            WebAuthnException.create("WrongFormatError", null));
                }
                break;

            case 1:
                // Resuming a create: req is restored from the state so that the response carries
                // the saved request's id and type.
                req = (MfaJavaScriptMessageRequest) state.savedRequest;
                try {
                    ResultUnwrapper2.unwrap(raw);
                    response = (ValueBase) raw;
                } catch (JsonParseException e) {
                    return ResponseBuilder.buildResponse(req,
                            WebAuthnException.create("WrongFormatError", null));
                }
                break;

            case 2:
                // Resuming a get: the saved request is restored in the same way.
                req = (MfaJavaScriptMessageRequest) state.savedRequest;
                try {
                    ResultUnwrapper2.unwrap(raw);
                    response = (ValueBase) raw;
                } catch (JsonParseException e) {
                    return ResponseBuilder.buildResponse(req,
                            WebAuthnException.create("WrongFormatError", null));
                }
                break;

            case 3:
                // Resuming the user-verifying availability check: the saved request is restored in
                // the same way.
                req = (MfaJavaScriptMessageRequest) state.savedRequest;
                try {
                    ResultUnwrapper2.unwrap(raw);
                    response = (ValueBase) raw;
                } catch (JsonParseException e) {
                    return ResponseBuilder.buildResponse(req,
                            WebAuthnException.create("WrongFormatError", null));
                }
                break;

            default:
                throw CoroutineUtils.unexpectedState();
        }

        try {
            Preconditions2.checkNotNull(response);
            Preconditions2.checkNotNullArg(req, 1);

            // A NamedString becomes a success response stamped with the current wall-clock time in
            // milliseconds; its value is the payload the page decodes.
            if (response instanceof NamedString) {
                String id = req.id;
                String type = req.type;
                long time = System.currentTimeMillis();
                String data = ((NamedString) response).value;
                return new MfaJavaScriptMessageResponse(id, type, time, data, null);
            } else if (response instanceof ErrorResult) {
                // An ErrorResult becomes an error response built from its WebAuthnException and
                // the request.
                ErrorResult err = (ErrorResult) response;
                return ResponseBuilder.buildResponse(req, err.error);
            } else {
                // Any other ValueBase subtype is treated as impossible.
                throw CoroutineUtils.unreachable();
            }
        } catch (JsonParseException e) {
            return ResponseBuilder.buildResponse(req,
                    WebAuthnException.create("WrongFormatError", null));
        }
    }

    /**
     * Answers whether a user-verifying platform authenticator is available, as a base64-encoded
     * JSON boolean. With no manager it returns false at once without suspending. Otherwise it asks
     * the platform authenticator, which may suspend and resume at label 1.
     */
    public static final Object isUserVerifyingAvailable(final MfaRequestHandler self, Continuation cont) {
        FlowState2 state;
        // Kind 2 of FlowState2 marks this method's state, and the top bit marks a re-entry.
        if (cont instanceof FlowState2 && ((state = (FlowState2) cont).kind == 2) && (state.resumeState & 0x80000000) != 0) {
            state.resumeState -= 0x80000000;
        } else {
            state = new FlowState2(self, cont, 2);
        }

        Object raw = state.resumeResult;
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeState;

        boolean result;
        if (label == 0) {
            ResultUnwrapper2.unwrap(raw);
            MfaPlatformCredentialManager manager = self.credentialManager;
            if (manager == null) {
                result = false;
                ExtrasSerializer json = Codecs.codecKind;
                return encodeResult(result, BooleanSerializer.INSTANCE, json);
            }
            state.savedRef = null;
            state.resumeState = 1;
            raw = manager.platformAuthenticator.checkAvailable();
            if (raw == SUSPENDED) return SUSPENDED;
        } else if (label != 1) {
            throw CoroutineUtils.unexpectedState();
        } else {
            ResultUnwrapper2.unwrap(raw);
        }

        Object boolVal = raw;
        // The finished value, whether returned directly or delivered on resume, is converted to a
        // primitive boolean before encoding.
        result = CollectionFactory.asBoolean(boolVal);
        ExtrasSerializer json = Codecs.codecKind;
        return encodeResult(result, BooleanSerializer.INSTANCE, json);
    }

    /**
     * Adds get-specific fields to a log extras map, and other request types leave the map
     * unchanged. It decodes the request content again, separately from dispatchRequest.
     */
    private final void addRequestExtras(MfaJavaScriptMessageRequest request, Map extras) {
        if ("webauthn.get".equals(request.type)) {
            GetCredentialRequest getRequest = Codecs.decodeGetRequest(request.content);

            MfaPlatformCredentialManager manager = this.credentialManager;
            // The immediate flag is recorded only when the page asked for immediate mediation and
            // the manager's config supports it.
            if (manager != null && manager.config.immediateMediationSupported &&
                    "immediate".equals(getRequest.publicKey.mediation)) {
                String key = StringTable8.getConstant(565);
                extras.put(key, "immediate");
            }

            // Records whether allowCredentials is empty as "true" or "false"; an empty list, where
            // the page named no credentials, gives "true".
            String str = String.valueOf(getRequest.publicKey.allowCredentials.isEmpty());
            String key = StringTable8.getConstant(540);
            extras.put(key, str);
        }
    }

    /**
     * Entry point for a page message: parses the JSON, logs it, dispatches it and returns the
     * response as JSON text, or the suspension marker. Label 1 is the only state after the first
     * entry, and it restores the request, origin and url saved before dispatchRequest was called.
     */
    @Override
    public Object handleJavaScriptMessage(String requestJson, String origin, String url, Continuation cont) {
        RemoteCallContinuation state;
        // Kind 0 marks this method's state, and a set top bit means a re-entry; the bit is cleared
        // before the label is read.
        if (cont instanceof RemoteCallContinuation &&
                ((RemoteCallContinuation) cont).kind == 0 &&
                (((RemoteCallContinuation) cont).label & 0x80000000) != 0) {
            ((RemoteCallContinuation) cont).label -= 0x80000000;
            state = (RemoteCallContinuation) cont;
        } else {
            state = new RemoteCallContinuation(this, cont, 0);
        }

        // result holds the value delivered on re-entry, which at label 1 is dispatchRequest's
        // finished response.
        Object raw = state.result;
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;

        MfaJavaScriptMessageRequest request;
        Map params = null;

        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            // On re-entry the saved values replace the arguments, so logging and error replies use
            // the same request, origin and url as the first entry.
            request = (MfaJavaScriptMessageRequest) state.local3;
            url = (String) state.local2;
            origin = (String) state.local1;
        } else {
            ResultUnwrapper2.unwrap(raw);
            Preconditions2.checkNotNull(requestJson);
            Gson gson = new Gson();
            // Gson returns null for empty input, which becomes a JsonParseException; it is thrown
            // before the try block below, so it reaches the caller instead of becoming a
            // WrongFormatError reply.
            request = (MfaJavaScriptMessageRequest) gson.fromJson(requestJson, MfaJavaScriptMessageRequest.class);
            if (request == null) {
                throw new JsonParseException("Failed to parse MfaJavaScriptMessageRequest");
            }

            // The resolved origin, or an empty string, is the only entry in the parameter map
            // passed down to every operation.
            String origin2 = ProviderStringResolver.resolve(origin);
            if (origin2 == null) origin2 = "";

            params = MapFactory.singletonMap(ParamKeys.ORIGIN, origin2);

            // Log the incoming request unless its type is excluded from logging
            if (!WebViewHelper.UNLOGGED_REQUEST_TYPES.contains(request.type)) {
                EventLogger10 logger = this.eventLogger;
                if (logger != null) {
                    String type = request.type;
                    Preconditions2.checkNotNullArg(type, 0);

                    // The raw request JSON goes into the extras under "request".
                    Pair2 requestPair = Pair2.of("request", requestJson);

                    String key1 = "isBrireNexCredentialShareEnabled";
                    MfaPlatformCredentialManager mgr = this.credentialManager;
                    // "unknown" separates a missing manager from a manager whose flag is false.
                    String value1 = mgr != null ? String.valueOf(mgr.config.brireNexCredentialShareEnabled) : "unknown";

                    // A linked map keeps insertion order: the sharing flag first, then the
                    // request, then any get extras added below.
                    AbstractMap options = MapFactory2.toLinkedMap(
                            RuntimeHelpers.pairsOf(key1, value1, requestPair)
                    );

                    addRequestExtras(request, options);

                    // Only get requests also record their userVerification option, which may be
                    // null.
                    if ("webauthn.get".equals(request.type)) {
                        GetCredentialRequest getReq = Codecs.decodeGetRequest(request.content);
                        Object pubKey = getReq.publicKey.userVerification;
                        options.put("uvOption", pubKey);
                    }

                    String sessionId = logger.sessionId;
                    SessionIds.validate(sessionId);
                    // The shared product type is set to DEFAULT before each event and then applied
                    // to the event below.
                    ProductType2 pt = ProductTypeState.current = ProductType2.DEFAULT;

                    String eventName = StringTable11.getString(1477);
                    AnalyticsEvent2 event = logger.client.newEvent(eventName);
                    // Fields are attached and the event is logged only when the client samples it;
                    // an unsampled event is dropped.
                    if (event.isSampled()) {
                        event.putString("session_id", sessionId);

                        LuhnDigitProvider.applyProductType(pt, event);

                        event.putJson(EventLogger10.buildPayload(logger, origin2, url, type), "event_payload");

                        event.putMap("extra_data", EventLogger10.serializeExtras(logger, options));

                        event.log();
                    }
                }
            }
        }

        String responseJson;
        Exception failure;
        try {
            Object parsed;
            if (label != 0) {
                ResultUnwrapper2.unwrap(raw);
                parsed = raw;
            } else {
                // Origin, url and request are saved and the label is set to 1 before dispatching,
                // so a re-entry can rebuild everything this method needs.
                state.local0 = null;
                state.local1 = origin;
                state.local2 = url;
                state.local3 = request;
                state.label = 1;

                Object response = dispatchRequest(request, this, params, state);

                // The marker goes up to the caller; the response arrives later through result.
                if (response == SUSPENDED) return SUSPENDED;

                parsed = response;
            }

            // The finished response is cast to MfaJavaScriptMessageResponse and serialized; this
            // JSON text is what the page receives.
            responseJson = ComposeHelpers.toJson((MfaJavaScriptMessageResponse) parsed);

            // The success event has its own event name and records the response JSON instead of
            // the request.
            if (!WebViewHelper.UNLOGGED_REQUEST_TYPES.contains(request.type)) {
                EventLogger10 logger = this.eventLogger;
                if (logger != null) {
                    String type = request.type;
                    String origin3 = ProviderStringResolver.resolve(origin);
                    Preconditions2.checkNotNullArg(type, 0);

                    Pair2 responsePair = Pair2.of("response", responseJson);

                    String key2 = "isBrireNexCredentialShareEnabled";
                    MfaPlatformCredentialManager mgr = this.credentialManager;
                    String value2 = mgr != null ? String.valueOf(mgr.config.brireNexCredentialShareEnabled) : "unknown";

                    LinkedHashMap optionsSuccess = MapFactory2.toLinkedMap(
                            RuntimeHelpers.pairsOf(key2, value2, responsePair)
                    );

                    addRequestExtras(request, optionsSuccess);

                    String sessionId = logger.sessionId;
                    SessionIds.validate(sessionId);
                    ProductType2 pt = ProductTypeState.current = ProductType2.DEFAULT;

                    String eventName = StringTable11.getString(1478);
                    AnalyticsEvent2 event = logger.client.newEvent(eventName);
                    if (event.isSampled()) {
                        event.putString("session_id", sessionId);

                        LuhnDigitProvider.applyProductType(pt, event);

                        event.putJson(EventLogger10.buildPayload(logger, origin3, url, type), "event_payload");

                        event.putMap("extra_data", EventLogger10.serializeExtras(logger, optionsSuccess));

                        event.log();
                    }
                }
            }
            return responseJson;
        } catch (JsonParseException e) {
            // Format errors are logged whatever the request type
            failure = e;
            // The page gets WrongFormatError, and a failure event is logged even for request types
            // excluded from logging.
            responseJson = ComposeHelpers.toJson(ResponseBuilder.buildResponse(request,
                    new WebAuthnException("WrongFormatError", null, false)));
        } catch (WebAuthnException e) {
            failure = e;
            // A WebAuthnException keeps its own error in the reply; excluded request types return
            // here without a failure event.
            responseJson = ComposeHelpers.toJson(ResponseBuilder.buildResponse(request, e));
            if (WebViewHelper.UNLOGGED_REQUEST_TYPES.contains(request.type)) {
                return responseJson;
            }
        } catch (Exception e) {
            failure = e;
            // Any other exception reaches the page only as NotAllowedError with no message, while
            // the failure event below keeps its message and stack trace.
            responseJson = ComposeHelpers.toJson(ResponseBuilder.buildResponse(request,
                    new WebAuthnException("NotAllowedError", null, false)));
            if (WebViewHelper.UNLOGGED_REQUEST_TYPES.contains(request.type)) {
                return responseJson;
            }
        }

        // Reached only from the catch blocks, so failure is always set here.
        EventLogger10 logger = this.eventLogger;
        if (logger != null) {
            String type = request.type;
            String origin3 = ProviderStringResolver.resolve(origin);
            Preconditions2.checkNotNullArg(type, 0);

            Pair2 responsePair = Pair2.of("response", responseJson);

            String key2 = "isBrireNexCredentialShareEnabled";
            MfaPlatformCredentialManager mgr = this.credentialManager;
            String value2 = mgr != null ? String.valueOf(mgr.config.brireNexCredentialShareEnabled) : "unknown";

            LinkedHashMap optionsFinal = MapFactory2.toLinkedMap(
                    RuntimeHelpers.pairsOf(key2, value2, responsePair)
            );

            addRequestExtras(request, optionsFinal);

            String sessionId = logger.sessionId;
            SessionIds.validate(sessionId);
            ProductType2 pt = ProductTypeState.current = ProductType2.DEFAULT;

            String logEventName = StringTable11.getString(1476);
            AnalyticsEvent2 event = logger.client.newEvent(logEventName);
            if (event.isSampled()) {
                event.putString("session_id", sessionId);

                LuhnDigitProvider.applyProductType(pt, event);

                event.putJson(EventLogger10.buildPayload(logger, origin3, url, type), "event_payload");

                // A null exception message is logged as an empty string.
                String message = failure.getMessage();
                String errorMsg = message != null ? message : "";
                event.putString("error_message", errorMsg);

                // The stack trace is stored under a key taken from the string table.
                String stack = StackTraceHelper.stackTraceOf(failure);
                String stackKey = StringTable13.getStringByIndex(207);
                event.putString(stackKey, stack);

                event.putMap("extra_data", EventLogger10.serializeExtras(logger, optionsFinal));

                event.log();
            }
        }

        // The page receives the error response JSON whether or not a failure event was logged.
        return responseJson;
    }
}
