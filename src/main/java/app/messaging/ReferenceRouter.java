/*
 * Implements one-argument Kotlin function references whose behavior is set by an integer kind
 * fixed at construction. describe supplies the owner class, name and signature that
 * FunctionReferenceImpl records for that kind, and invoke switches on the same kind to run the
 * matching body on the argument and the bound receiver. The bodies cover attestation results, card
 * authorization strategies, autofill hints, key generation specs and key info, preference writes,
 * scheduled job toggling, game pause and resume, and routing of legal links. Any throwable from a
 * body leaves invoke unchanged through sneakyThrow. Three private routers turn a legal link into a
 * browser launch, a legal sheet dialog, a disclosure screen or an error report, and two of them
 * share showLegalSheet to build the sheet.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.util.Base64;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.msys.mci.AccountSession;
import com.facebook.orca.sheul.R;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;
import com.facebook.silverstone.deeplink.FbMuseHsdpZariActivity;
import com.fbpay.w3c.AuthorizationStrategy;
import com.fbpay.w3c.W3CCardDetail;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadMetadataSubscriptionImpl;

import java.io.File;
import java.lang.ref.Reference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Instances differ only in kind and in the receiver handed to the superclass. The bodies read that
 * receiver either directly, with a cast to their owner type, or through
 * ReferenceHelpers.checkedReceiver together with the argument.
 */
public final class ReferenceRouter extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects both the description passed to the superclass and the body invoke runs. It is set
     * once in the constructor and must match the case numbers used in describe and invoke.
     */
    public final int kind;

    public ReferenceRouter(Object receiver, int kind) {
        // describe runs three times for the same kind. Its array is ordered owner, signature,
        // name, while the superclass takes arity 1, receiver, owner, name, then signature, so
        // index 2 is passed before index 1. The trailing 0 is the flags argument.
        super(1, receiver, (Class) describe(kind)[0], (String) describe(kind)[2], (String) describe(kind)[1], 0);
        this.kind = kind;
    }

    // Owner class, JVM signature and name of the member each kind refers to.
    private static Object[] describe(int kind) {
        // A new kind needs a case here and a matching case in invoke; without both it falls into
        // the MutableStateHolder2 default on both sides.
        switch (kind) {
            // Kinds 0 through 39 each have a case. Some pairs describe the same member and reach
            // the same body in invoke, for example 12 and 13, 14 and 15, 23 and 24, and 36 and 37.
            case 0:
                return new Object[]{NavigationTracker.class, "report(Lcom/garvoria/foa/screen/tracker/NavigationEvent;)V", "report"};
            case 1:
                return new Object[]{SharedConfigHolder.class, "encode(Ljava/lang/String;)Lcom/garvoria/signatures/attestationcommon/AttestationAnswer;", "encode"};
            case 2:
                return new Object[]{SharedConfigHolder.class, "describeFailure(Ljava/lang/Throwable;)Lcom/facebook/secure/attestation/evidence/AttestationError;", "describeFailure"};
            case 3:
                return new Object[]{KeyPairProofEncoder.class, "encodeKeyPairProof(Lcom/facebook/common/security/attestation/unified/credential/CredentialProof;)Lcom/garvoria/signatures/attestationcommon/AttestationAnswer$Record;", "encodeKeyPairProof"};
            case 4:
                return new Object[]{KeyPairProofEncoder.class, "encodeRotateKeyPair(Lcom/facebook/common/security/attestation/unified/credential/CredentialRotation;)Lcom/garvoria/signatures/attestationcommon/AttestationAnswer$Record;", "encodeRotateKeyPair"};
            case 5:
                return new Object[]{DeviceDataPublisher.class, "publish(Ljava/lang/Object;)V", "publish"};
            case 6:
                return new Object[]{ErrorLogger4.class, "logError(Ljava/lang/Throwable;)V", "logError"};
            case 7:
                return new Object[]{IabResultKey.class, "addListener(Lcom/facebook/browser/lite/translation/interfaces/ITranslationController$TranslationLanguageListener;)V", "addListener"};
            case 8:
                return new Object[]{IabResultKey.class, "removeListener(Lcom/facebook/browser/lite/translation/interfaces/ITranslationController$TranslationLanguageListener;)V", "removeListener"};
            case 9:
                return new Object[]{CardTokenizer.class, "cardRemovingTokenizeStrategy(Lcom/fbpay/w3c/W3CCardDetail;)Lcom/fbpay/w3c/W3CCardDetail;", "cardRemovingTokenizeStrategy"};
            case 10:
                return new Object[]{CardTokenizer.class, "cardReplacingBindWithGetPanDak(Lcom/fbpay/w3c/W3CCardDetail;)Lcom/fbpay/w3c/W3CCardDetail;", "cardReplacingBindWithGetPanDak"};
            case 11:
                return new Object[]{FieldNameResolver.class, "getTelHintForUnclassifiedField(Lcom/facebook/browser/lite/extensions/fromage/FormEventsViewStructure;)Ljava/lang/String;", "getTelHintForUnclassifiedField"};
            case 12:
                return new Object[]{CardSuccessHandler.class, "onFailure(Ljava/lang/Throwable;)V", "onFailure"};
            case 13:
                return new Object[]{CardSuccessHandler.class, "onFailure(Ljava/lang/Throwable;)V", "onFailure"};
            case 14:
                return new Object[]{CardSuccessHandlerWithTime.class, "onFailure(Ljava/lang/Throwable;)V", "onFailure"};
            case 15:
                return new Object[]{CardSuccessHandlerWithTime.class, "onFailure(Ljava/lang/Throwable;)V", "onFailure"};
            case 16:
                return new Object[]{LogBatchDeliverer.class, "deliverLogBatchResponse(Ljava/lang/String;)V", "deliverLogBatchResponse"};
            case 17:
                return new Object[]{KeyGenSpecConfigurer.class, "configureKeySpec(Landroid/security/keystore/KeyGenParameterSpec$Builder;)V", "configureKeySpec"};
            case 18:
                return new Object[]{WfPairHolder.class, "write(Ljava/lang/String;)V", "write"};
            case 19:
                return new Object[]{DataAccessSaver.class, "save(Lcom/facebook/messaging/aiagent/ssa/dataaccess/MobiClawDataAccess;)V", "save"};
            case 20:
                return new Object[]{DataAccessStore.class, "accessFor(Lcom/facebook/messaging/aiagent/ssa/dataaccess/MobiClawDataAccessCapability;)Lcom/facebook/messaging/aiagent/ssa/dataaccess/MobiClawDataAccess;", "accessFor"};
            case 21:
                return new Object[]{DataAccessPicker.class, "openPicker(Lcom/facebook/messaging/aiagent/ssa/dataaccess/MobiClawDataAccessCapability;)V", "openPicker"};
            case 22:
                return new Object[]{ScheduledJobController.class, "setPaused(Lcom/facebook/messaging/aiagent/ssa/scheduledjobs/MobiClawScheduledJob;)V", "setPaused"};
            case 23:
                return new Object[]{PasskeyDataDecoder.class, "decodeToPasskeyVdData(Ljava/lang/String;)Lcom/facebook/messaging/encryptedbackups/passkey/util/EbPasskeyVirtualDeviceData;", "decodeToPasskeyVdData"};
            case 24:
                return new Object[]{PasskeyDataDecoder.class, "decodeToPasskeyVdData(Ljava/lang/String;)Lcom/facebook/messaging/encryptedbackups/passkey/util/EbPasskeyVirtualDeviceData;", "decodeToPasskeyVdData"};
            case 25:
                return new Object[]{ModuleLoader.class, "loadModule(Lkotlin/jvm/functions/Function1;)V", "loadModule"};
            case 26:
                return new Object[]{LegalLinkRouterFragment.class, "onZariLegalLinkTapped(Ljava/lang/String;)V", "onZariLegalLinkTapped"};
            case 27:
                return new Object[]{FragmentBinder.class, "onZariLegalLinkTapped(Ljava/lang/String;)V", "onZariLegalLinkTapped"};
            case 28:
                return new Object[]{InstantGamePlayerActivity.class, "pauseCurrentGame(Lcom/facebook/quicksilver/analytics/GameActivationReason;)V", "pauseCurrentGame"};
            case 29:
                return new Object[]{InstantGamePlayerActivity.class, "resumeCurrentGame(Lcom/facebook/quicksilver/analytics/GameActivationReason;)V", "resumeCurrentGame"};
            case 30:
                return new Object[]{InstantGamePlayerActivity.class, "pauseCurrentGame(Lcom/facebook/quicksilver/analytics/GameActivationReason;)V", "pauseCurrentGame"};
            case 31:
                return new Object[]{InstantGamePlayerActivity.class, "resumeCurrentGame(Lcom/facebook/quicksilver/analytics/GameActivationReason;)V", "resumeCurrentGame"};
            case 32:
                return new Object[]{FbMuseHsdpZariActivity.class, "onLegalLinkTapped(Ljava/lang/String;)V", "onLegalLinkTapped"};
            case 33:
                return new Object[]{VoterFallbackUrlBuilder.class, "pollV1VoterFallbackUrl(Ljava/lang/String;)Ljava/lang/String;", "pollV1VoterFallbackUrl"};
            case 34:
                return new Object[]{MessagingConfig.class, "attachAccountSession(Lcom/facebook/msys/mci/AccountSession;)V", "attachAccountSession"};
            case 35:
                return new Object[]{MessagingConfig.class, "exists(Ljava/lang/String;)Z", "exists"};
            case 36:
                return new Object[]{KeyAuthorizationReader.class, "readKeyAuthorizations(Ljava/security/PrivateKey;)Lkotlin/Pair;", "readKeyAuthorizations"};
            case 37:
                return new Object[]{KeyAuthorizationReader.class, "readKeyAuthorizations(Ljava/security/PrivateKey;)Lkotlin/Pair;", "readKeyAuthorizations"};
            case 38:
                return new Object[]{MDCoreThreadMetadataSubscriptionImpl.class, "onThreadResolved(Ljava/lang/Object;)V", "onThreadResolved"};
            case 39:
                return new Object[]{ThreadSubscriptionErrorHandler.class, "onNetworkError(Lcom/meta/mdcore/subscriptionservice/impl/MDCoreLoadThreadException;)V", "onNetworkError"};
            default:
                // Any kind outside 0 to 39, negative values included, is described as
                // MutableStateHolder2.update. This matches the default body in invoke, so such a
                // reference still works as an update call.
                return new Object[]{MutableStateHolder2.class, "update(Lkotlin/jvm/functions/Function1;)V", "update"};
        }
    }

    /**
     * Casts or coerces the argument to the type the kind expects, runs the body, and returns its
     * result. Bodies that end in break fall through to the Unit return at the bottom. An argument
     * of the wrong type fails at the casts with a ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        // The try wraps every case so that checked exceptions thrown inside can escape a method
        // that declares none. The key store calls in kinds 36 and 37 are examples.
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 casts the argument to NavigationEvent and passes it, with the checked
                    // receiver, to NavigationTracker.report.
                    NavigationEvent event = (NavigationEvent) obj;
                    NavigationTracker.report(
                            (NavigationTracker) ReferenceHelpers.checkedReceiver(event, this),
                            event);
                    return Unit.INSTANCE;
                }
                case 1: {
                    String token = AlphaMath.asString(obj);
                    // An empty token gives a failure tagged READ_TOKEN with readTokenCode. Any
                    // other string, for example "abc", gives a success holding the one-element
                    // list ["abc"], an empty second list and the flag true.
                    if (token.length() == 0) {
                        return new FailureResult3(new AttestationResult(AttestationFlowType.READ_TOKEN, IntConstants.readTokenCode));
                    }

                    return new SuccessResult3(
                            Collections.singletonList(token),
                            EmptyList2.INSTANCE,
                            true);
                }
                case 2: {
                    Throwable error = (Throwable) obj;
                    Preconditions2.checkNotNull(error);
                    // Only a TokenRequestException becomes a REQUEST_TOKEN result, carrying its
                    // status code and the exception itself. Every other throwable goes to
                    // AttestationFailureMapper under ATTESTATION_GPIA_REFRESH_FLOW.
                    if (error instanceof TokenRequestException) {
                        Exception exception = (Exception) error;
                        // The status code is read by viewing the same error object as SyncState4.
                        Integer statusCode = ((SyncState4) error).mStatus.statusCode;
                        AttestationErrorInfo errorInfo = new AttestationErrorInfo();
                        errorInfo.code = statusCode;
                        errorInfo.detail = null;
                        errorInfo.exception = exception;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return new AttestationResult(
                                AttestationFlowType.REQUEST_TOKEN,
                                errorInfo,
                                exception,
                                IntConstants.requestTokenCode);
                    }
                    return AttestationFailureMapper.mapFailure(
                            AttestationFlowType.ATTESTATION_GPIA_REFRESH_FLOW,
                            error);
                }
                case 3: {
                    CredentialProofRecord proof = (CredentialProofRecord) obj;
                    Preconditions2.checkNotNull(proof);
                    String proofId = proof.proofId;
                    // Both signature fields start as null and are filled only when the proof
                    // carries a signature.
                    String signatureBase64Url = null;
                    String signatureType = null;
                    byte[] signature = proof.signature;
                    if (signature != null) {
                        // Encodes the signature bytes with base64UrlEncode and pairs them with the
                        // ECDSA type label.
                        signatureBase64Url = ModelFlagSetter.base64UrlEncode(signature);
                        signatureType = "ECDSA_SHA256_SIGNATURE_BASE64URL";
                    }
                    // The response list is proofId, the encoded signature and its type label.
                    // Without a signature, the last two entries stay null.
                    List responseList = ContextUtil.buildStringList(proofId,
                            signatureBase64Url, signatureType);
                    // The success flag follows whether a signature was present, so an unsigned
                    // proof still yields a SuccessResult3 with the flag false.
                    return new SuccessResult3(responseList,
                            proof.proofList,
                            CollectionUtils2.isNotNull(signature));
                }
                case 4: {
                    StringsListSet rotation = (StringsListSet) obj;
                    Preconditions2.checkNotNullAt(rotation, 0);
                    String str = rotation.keyId;
                    String certificatePem = rotation.pemValue;
                    java.util.Set attributeSet = rotation.attributeSet;
                    // Arrays.asList returns a fixed-size list of four entries in this order: key
                    // id, certificate PEM, a chain type label present only when a PEM exists, and
                    // the attribute set converted by KeyUsageMapper or null.
                    List responseList2 = Arrays.asList(new Object[]{str, certificatePem,
                            certificatePem != null ? "X509_CERTIFICATE_CHAIN_PEM" : null,
                            attributeSet != null
                                    ? KeyUsageMapper.toStringList(attributeSet)
                                    : null});
                    // The flag mirrors whether a certificate PEM was present, and rotation.extras
                    // is passed as the second list.
                    return new SuccessResult3(responseList2, rotation.extras,
                            certificatePem != null);
                }
                case 5: {
                    // The argument serves both as input to the receiver check and as the new value
                    // to publish.
                    DeviceDataPublisher publisher = (DeviceDataPublisher) ReferenceHelpers.checkedReceiver(obj, this);
                    // A value that areEqual reports as equal to lastValue is dropped, so repeated
                    // identical values reach the sink only once.
                    if (!Preconditions2.areEqual(publisher.lastValue, obj)) {
                        // lastValue is updated before delivery is attempted. A value whose
                        // delivery fails therefore still counts as seen, and the same value
                        // arriving again is not delivered.
                        publisher.lastValue = obj;
                        WeakCallbackState state = publisher.state;
                        if (state != null) {
                            // The sink is reached through callbackRef. When get returns null, or
                            // when there is no state, the value is recorded but nothing is
                            // delivered.
                            ScopedVariableSink sink = (ScopedVariableSink) state.callbackRef.get();
                            if (sink != null) {
                                // step names the stage in progress. If the transform succeeded and
                                // delivery then failed, the warning reads "Failed to deliver
                                // variable subscription for scoped variable " followed by the
                                // variable name.
                                String step = "project snapshot for";
                                try {
                                    Object projected = state.transform.invoke(obj);
                                    step = "deliver";
                                    sink.deliverValue(obj, projected, publisher.scopeKey, state.variableName);
                                } catch (Exception e) {
                                    // Only the first failure of a subscription is reported.
                                    if (!state.warned) {
                                        // warned is set before the log call. Even if logging
                                        // throws, no later failure of this state is logged.
                                        state.warned = true;
                                        // A failure inside the logger is swallowed so that invoke
                                        // still returns Unit.
                                        try {
                                            SoftErrorLog.warn("DeviceDataCoordinator",
                                                    StringUtils2.concatFourStrings("Failed to ", step,
                                                            " variable subscription for scoped variable ",
                                                            state.variableName), e);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Throwable error2 = (Throwable) obj;
                    Preconditions2.checkNotNull(error2);
                    // Kind 6 logs the throwable under the AndroidDeviceMotion tag and returns
                    // Unit.
                    Logger4.logWithException("AndroidDeviceMotion", "Device motion source failed", error2);
                    return Unit.INSTANCE;
                }
                // Kinds 7 and 8 view the checked receiver as TranslationControllerImpl and add the
                // argument to, or remove it from, its listeners collection. How duplicates and
                // absent entries behave depends on that collection's add and remove.
                case 7:
                    ((TranslationControllerImpl) (IabResultKey) ReferenceHelpers.checkedReceiver(obj, this))
                            .listeners.add(obj);
                    break;
                case 8:
                    ((TranslationControllerImpl) (IabResultKey) ReferenceHelpers.checkedReceiver(obj, this))
                            .listeners.remove(obj);
                    break;
                case 9: {
                    W3CCardDetail w3CCardDetail = (W3CCardDetail) obj;
                    Preconditions2.checkNotNull(w3CCardDetail);
                    List list3 = w3CCardDetail.authorization.strategies;
                    // A null strategy list is treated as empty, so a card with no strategies
                    // passes an empty list to removeCardTokens.
                    if (list3 == null) {
                        list3 = EmptyList2.INSTANCE;
                    }
                    ArrayList arrayList = CollectionUtils2.newEmptyList();
                    // Each strategy is offered to addIfNotMatching with its cardRef and the
                    // TOKENIZE label, and that call decides whether the strategy joins arrayList.
                    // The list built here is what removeCardTokens receives together with the
                    // card.
                    for (Object strategy : list3) {
                        CollectionFilters.addIfNotMatching(
                                ((AuthorizationStrategy) strategy).cardRef,
                                strategy,
                                "TOKENIZE",
                                arrayList);
                    }
                    return CardTokenizer.removeCardTokens(w3CCardDetail, arrayList);
                }
                case 10: {
                    W3CCardDetail w3CCardDetail2 = (W3CCardDetail) obj;
                    Preconditions2.checkNotNull(w3CCardDetail2);
                    // Kind 10 hands the card to CardTokenizer.replaceWithPanDak and returns its
                    // result unchanged.
                    return CardTokenizer.replaceWithPanDak(w3CCardDetail2);
                }
                case 11: {
                    FormField formField = (FormField) obj;
                    Preconditions2.checkNotNull(formField);
                    ViewStructure.HtmlInfo htmlInfo = formField.htmlInfo;
                    Object hintAttribute = null;
                    if (htmlInfo != null) {
                        List<Pair<String, String>> attributes = htmlInfo.getAttributes();
                        if (attributes != null) {
                            // Scans for the first attribute named computed-autofill-hints or
                            // ua-autofill-hints whose value is in AUTOFILL_HINTS, and stops at the
                            // first match.
                            for (Pair<String, String> pair : attributes) {
                                if ((Preconditions2.areEqual(pair.first, "computed-autofill-hints")
                                        || Preconditions2.areEqual(pair.first, "ua-autofill-hints"))
                                        && FieldNameResolver.AUTOFILL_HINTS.contains(pair.second)) {
                                    hintAttribute = pair;
                                    break;
                                }
                            }
                        }
                    }
                    // Returns "tel" when a hint was found or when the field's input type is "tel",
                    // and null otherwise. A field with no HtmlInfo or no attributes can still
                    // return "tel" through its input type.
                    if (hintAttribute == null && !"tel".equals(FormFieldTypes.inputType(formField))) {
                        return null;
                    }
                    return "tel";
                }
                case 12: {
                    // Kinds 12 and 13 run the same failure handler on CardSuccessHandler, and 14
                    // and 15 on CardSuccessHandlerWithTime. Each ends in break and so returns
                    // Unit.
                    Throwable error = (Throwable) obj;
                    CardSuccessHandler.handleFailure(
                            (CardSuccessHandler) ReferenceHelpers.checkedReceiver(error, this),
                            error);
                    break;
                }
                case 13: {
                    Throwable error = (Throwable) obj;
                    CardSuccessHandler.handleFailure(
                            (CardSuccessHandler) ReferenceHelpers.checkedReceiver(error, this),
                            error);
                    break;
                }
                case 14: {
                    Throwable error = (Throwable) obj;
                    CardSuccessHandlerWithTime.handleFailure(
                            (CardSuccessHandlerWithTime) ReferenceHelpers.checkedReceiver(error, this),
                            error);
                    break;
                }
                case 15: {
                    Throwable error = (Throwable) obj;
                    CardSuccessHandlerWithTime.handleFailure(
                            (CardSuccessHandlerWithTime) ReferenceHelpers.checkedReceiver(error, this),
                            error);
                    break;
                }
                case 16: {
                    String response = AlphaMath.asString(obj);
                    // The receiver holds the browser through a reference. If the reference is
                    // missing or get returns null, the response is dropped and Unit is returned.
                    Reference browserRef = ((LogBatchDeliverer) this.receiver).browserRef;
                    if (browserRef != null) {
                        BrowserController browser2 = (BrowserController) browserRef.get();
                        if (browser2 != null) {
                            Charset charset = StandardCharsets.UTF_8;
                            Preconditions2.checkFieldNotNull(charset);
                            // Base64 flag 2 is Base64.NO_WRAP, so the encoded UTF-8 bytes contain
                            // no line breaks. For example, "hi" becomes "aGk=".
                            String str3 = Base64.encodeToString(response.getBytes(charset), 2);
                            Context context = browser2.getHostContext();
                            Preconditions2.checkReturnNotNull(str3);
                            SharedWidgetBuilder shareSheetBuilder = new SharedWidgetBuilder(context, str3);
                            // The share sheet builder and the browser are wrapped in a FetchTask
                            // and passed to MainThreadExecutor.post, instead of being used
                            // directly in this body.
                            MainThreadExecutor.post(new FetchTask(shareSheetBuilder, browser2));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    // Kind 17 modifies the builder it receives, setting a 2048-bit key size, the
                    // SHA-1 digest and OAEP encryption padding, and returns Unit.
                    KeyGenParameterSpec.Builder builder = (KeyGenParameterSpec.Builder) obj;
                    Preconditions2.checkNotNull(builder);
                    builder.setKeySize(2048);
                    builder.setDigests("SHA-1");
                    builder.setEncryptionPaddings("OAEPPadding");
                    return Unit.INSTANCE;
                }
                case 18: {
                    String str4 = AlphaMath.asString(obj);
                    WfPairHolder receiver2 = (WfPairHolder) this.receiver;
                    // The editor comes from the first part of the receiver, and the preference key
                    // from the config value mobiclaw_messenger_latest_send_request read through
                    // the second part.
                    PrefsEditor2 covUtilsEditor = LazyProvider4.getEditorFor(receiver2.wfFirst);
                    covUtilsEditor.putString(
                            ((Config) LazyProvider4.getConfigFor(receiver2.wfSecond))
                                    .getValue("mobiclaw_messenger_latest_send_request"),
                            str4);
                    // commitImmediately runs before Unit is returned, after the string has been
                    // put under that key.
                    covUtilsEditor.commitImmediately();
                    return Unit.INSTANCE;
                }
                case 19: {
                    DataAccessSaver receiver3 = (DataAccessSaver) ReferenceHelpers.checkedReceiver(obj, this);
                    DataAccessCapability dataAccess = receiver3.dataAccess;
                    // With no dataAccess, the parent fragment is cleared and nothing is saved.
                    if (dataAccess == null) {
                        ServiceLocator.get(83714);
                        FragmentCleaner.clearFragment(receiver3.mParentFragment);
                        break;
                    }
                    Job existingJob = receiver3.pendingJob;
                    // While pendingJob is active, the call returns Unit without launching, so
                    // repeated calls during a save start no second job.
                    if (existingJob != null && existingJob.isActive()) {
                        break;
                    }
                    // The job runs in the receiver's lifecycle coroutine scope, so it is cancelled
                    // with that lifecycle. Its Job is kept in pendingJob for the check above.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(receiver3);
                    receiver3.pendingJob = CoroutineLauncher2.launchIn(
                            new SuspendTaskLambda(obj, dataAccess, receiver3, null, 6),
                            lifecycleScope);
                    return Unit.INSTANCE;
                }
                case 20:
                    // Kind 20 looks the argument up in the store's entries and returns whatever
                    // that lookup yields. Kind 21 uses the same lookup as its null test.
                    return ((DataAccessStore) ReferenceHelpers.checkedReceiver(obj, this)).entries.get(obj);
                case 21: {
                    DataAccessCapability capability = (DataAccessCapability) obj;
                    DataAccessPicker picker = (DataAccessPicker) ReferenceHelpers.checkedReceiver(capability, this);
                    DataAccessStore store = picker.store;
                    // A missing store throws through throwUninitialized, so the store must be set
                    // before this reference is invoked.
                    if (store == null) {
                        Preconditions2.throwUninitialized("store");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // A capability is acted on only when it already has an entry and a listener is
                    // set. It is written to currentAccess before onAction fires, so the listener
                    // can read the new selection.
                    if (store.entries.get(capability) != null) {
                        ActionListener2 actionListener = picker.actionListener;
                        if (actionListener != null) {
                            // The store is read and checked again before the write, rather than
                            // reusing the earlier local.
                            DataAccessStore store2 = picker.store;
                            if (store2 == null) {
                                Preconditions2.throwUninitialized("store");
                                throw ExceptionFactory.createAndThrow();
                            }
                            store2.currentAccess = capability;
                            actionListener.onAction(32);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    ScheduledJobRecord job = (ScheduledJobRecord) obj;
                    ScheduledJobController controller =
                            (ScheduledJobController) ReferenceHelpers.checkedReceiver(job, this);
                    List keyList = job.keyList;
                    // When activeKeys.add returns false, the key list is already in the set and
                    // the call does nothing. A second toggle for the same keys therefore cannot
                    // start while they remain there.
                    if (controller.activeKeys.add(keyList)) {
                        AnalyticsLoggerFactory.logScheduled(controller.loggerKey);
                        JobState previousState = job.state;
                        JobState targetState = JobState.ACTIVE;
                        boolean publishStatus;
                        // An ACTIVE job targets PAUSED with publishStatus true. Any other previous
                        // state targets ACTIVE with publishStatus false.
                        if (previousState == targetState) {
                            publishStatus = true;
                            targetState = JobState.PAUSED;
                        } else {
                            publishStatus = false;
                        }
                        // The new state is applied and the UI refreshed before the background
                        // update is launched. JobUpdateTask receives the previous state, the job
                        // and publishStatus on the controller's dispatcher.
                        ScheduledJobController.applyState(targetState, controller, keyList);
                        controller.refreshUi();
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(controller);
                        CoroutineLauncher2.launchInScoped(controller.dispatcher,
                                new JobUpdateTask(previousState, job, controller, null,
                                        publishStatus),
                                lifecycleScope);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    String str5 = AlphaMath.asString(obj);
                    // Kinds 23 and 24 both coerce the argument to a string and return the receiver
                    // decoder's decode result.
                    return ((PasskeyDataDecoder) this.receiver).decode(str5);
                }
                case 24: {
                    String str6 = AlphaMath.asString(obj);
                    return ((PasskeyDataDecoder) this.receiver).decode(str6);
                }
                case 25: {
                    Function1 callback = (Function1) obj;
                    ModuleLoader loader = (ModuleLoader) ReferenceHelpers.checkedReceiver(callback, this);
                    // If the module is already loaded, the callback is invoked at once through
                    // invokeWith with true. Otherwise loading starts in LOAD_ONLY mode with the
                    // callback passed along.
                    if (BooleanHelpers.isTrue(loader.loaded)) {
                        ProviderFactory.invokeWith(true, callback);
                        break;
                    }
                    ModuleLoader.load(loader, LoadMode.LOAD_ONLY, callback, true);
                    return Unit.INSTANCE;
                }
                case 26: {
                    String link = (String) obj;
                    // Kinds 26, 27 and 32 each null-check the link and then route it with the
                    // router that matches their receiver type.
                    Preconditions2.checkNotNullAt(link, 0);
                    routeHatchLegalLink((LegalLinkRouterFragment) this.receiver, link);
                    return Unit.INSTANCE;
                }
                case 27: {
                    String link = (String) obj;
                    Preconditions2.checkNotNullAt(link, 0);
                    routeMetaAiLegalLink((FragmentBinder) this.receiver, link);
                    return Unit.INSTANCE;
                }
                case 28:
                // Kinds 28 and 30 pause, and 29 and 31 resume, the activity's current game
                // fragment with the given reason. With no game fragment, nothing happens.
                case 30: {
                    GameActivationReason reason = (GameActivationReason) obj;
                    GamePlayerFragment gameFragment = InstantGamePlayerActivity.getGameFragment(
                            (InstantGamePlayerActivity) ReferenceHelpers.checkedReceiver(reason, this));
                    if (gameFragment != null) {
                        gameFragment.pauseGame(reason);
                    }
                    return Unit.INSTANCE;
                }
                case 29:
                case 31: {
                    GameActivationReason reason = (GameActivationReason) obj;
                    GamePlayerFragment gameFragment = InstantGamePlayerActivity.getGameFragment(
                            (InstantGamePlayerActivity) ReferenceHelpers.checkedReceiver(reason, this));
                    if (gameFragment != null) {
                        gameFragment.resumeGame(reason);
                    }
                    return Unit.INSTANCE;
                }
                case 32: {
                    String link = (String) obj;
                    Preconditions2.checkNotNullAt(link, 0);
                    routeMuseLegalLink((FbMuseHsdpZariActivity) this.receiver, link);
                    return Unit.INSTANCE;
                }
                case 33:
                    // The argument is placed between fixed query parts. For example, "123" gives
                    // "/messaging/lightspeed/media_fallback/?entity_id=123&entity_type=1&width=100&height=100".
                    return StringUtils2.concatThreeStrings(
                            "/messaging/lightspeed/media_fallback/?entity_id=",
                            AlphaMath.asString(obj),
                            "&entity_type=1&width=100&height=100");
                case 34: {
                    AccountSession session = (AccountSession) obj;
                    MessagingConfig config = (MessagingConfig) ReferenceHelpers.checkedReceiver(session, this);
                    // Locking on config makes the check and the attach a single step. Of two
                    // concurrent sessions only one is stored, onSessionAttached runs once, and
                    // later sessions are ignored.
                    synchronized (config) {
                        if (!config.sessionAttached) {
                            config.accountSession = session;
                            config.sessionAttached = true;
                            config.onSessionAttached();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 35: {
                    String location = AlphaMath.asString(obj);
                    // A string that parses to a URI with a non-null path is reduced to that path,
                    // such as a file URI to its file system path. Otherwise the raw string is used
                    // as the path.
                    Uri uri = UriParser2.parseUri(location);
                    if (uri != null) {
                        String path = uri.getPath();
                        if (path != null) {
                            location = path;
                        }
                    }
                    File file = CollectionUtils2.newFile(location);
                    boolean exists;
                    // Only a regular file with at least one byte counts. A missing file, a
                    // directory or a zero-length file all give false.
                    if (file.isFile()) {
                        exists = file.length() > 0L;
                    } else {
                        exists = false;
                    }
                    // The boolean is autoboxed, since invoke returns Object.
                    return exists;
                }
                case 36: {
                    Key privateKey = (Key) obj;
                    Preconditions2.checkNotNull(privateKey);
                    // Reads the key's KeyInfo through the AndroidKeyStore KeyFactory for EC and
                    // returns its purposes and digests as a pair. For a key that store cannot
                    // describe, getKeySpec throws a checked InvalidKeySpecException, which leaves
                    // through sneakyThrow.
                    KeyInfo keyInfo = KeyFactory.getInstance(
                            "EC",
                            "AndroidKeyStore").getKeySpec(privateKey, KeyInfo.class);
                    return Pair2.of(keyInfo.getPurposes(), keyInfo.getDigests());
                }
                case 37: {
                    Key privateKey2 = (Key) obj;
                    Preconditions2.checkNotNull(privateKey2);
                    // Kind 37 repeats kind 36 step for step on the same kind of argument.
                    KeyInfo keyInfo2 = KeyFactory.getInstance(
                            "EC",
                            "AndroidKeyStore").getKeySpec(privateKey2, KeyInfo.class);
                    return Pair2.of(keyInfo2.getPurposes(), keyInfo2.getDigests());
                }
                case 38: {
                    MDCoreThreadMetadataSubscriptionImpl receiver4 =
                            (MDCoreThreadMetadataSubscriptionImpl) this.receiver;
                    // resolvedThread is stored before the subscriber is notified, so code reached
                    // from deliver sees the new thread.
                    receiver4.resolvedThread = obj;
                    receiver4.subscriber.deliver(obj, receiver4.subscriptionKey);
                    break;
                }
                case 39: {
                    Throwable th2 = (Throwable) obj;
                    ThreadSubscriptionErrorHandler errorHandler =
                            (ThreadSubscriptionErrorHandler) ReferenceHelpers.checkedReceiver(th2, this);
                    // The log line appends the throwable's message to a fixed prefix. A
                    // NetworkErrorTask holding the error and the handler is then enqueued on the
                    // handler's request queue.
                    errorHandler.logger.e("MDCoreThreadSubscriptionImplV2", StringUtils2.concatStrings(
                            "Failed to load thread from network: ",
                            th2.getMessage()), null);
                    errorHandler.requestQueue.enqueue(new NetworkErrorTask(th2, errorHandler, null, 69));
                    break;
                }
                default: {
                    Function1 storeFn = (Function1) obj;
                    // Every kind without its own case casts the argument to Function1 and passes
                    // it to update on the checked MutableStateHolder2 receiver, as described in
                    // the default of describe.
                    MutableStateHolder2 dispatcher = (MutableStateHolder2) ReferenceHelpers.checkedReceiver(storeFn, this);
                    dispatcher.update(storeFn);
                    return Unit.INSTANCE;
                }
            }
            // Reached by every case that ends in break, so those kinds also return Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, unchecked ones included, is rethrown as is. sneakyThrow never
            // returns; the throw keyword only gives this path an ending the language accepts.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin callers expect.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no conversion happens and the original
        // throwable is thrown with its own stack trace.
        throw (T) thrown;
    }

    /**
     * Resolves the link through LinkRegistry and dispatches on the route type. A StringKey2 opens
     * a web page, a TermsStage shows a legal sheet or a disclosure, the unroutable marker is
     * reported, and any other type throws.
     */
    private static void routeHatchLegalLink(LegalLinkRouterFragment legalLinkRouterFragment, String str) {
        LegalLinkTarget route = LinkRegistry.INSTANCE.resolveRoute(str);
        if (route instanceof StringKey2) {
            LegalLinkLogger.forFragment(legalLinkRouterFragment).logTarget(SettingsTarget.WEB);
            // A key that does not parse to a URI is still logged as WEB but opens nothing.
            Uri uri = UriParser2.parseUri(((StringKey2) route).key);
            if (uri != null) {
                ActivityLauncher launcher = ComposerStateReader.getDefaultHx();
                // The intent from newViewIntentForUri gets the BROWSABLE category, and the default
                // launcher starts it with the fragment's required context.
                Intent intent = ThreadViewHelper.newViewIntentForUri(uri).addCategory("android.intent.category.BROWSABLE");
                Context context = legalLinkRouterFragment.requireContext();
                launcher.launch(context, intent);
            }
            return;
        }
        if (route instanceof TermsStage) {
            // Stage 0 selects the terms sheet, 1 the policies sheet and 2 the accounts center
            // disclosure. Any other stage throws.
            int stage = ((TermsStage) route).stage.intValue();
            LegalSheetContent content = null;
            if (stage != 0) {
                if (stage != 1) {
                    if (stage != 2) {
                        throw CoroutineErrors.createUnexpected();
                    }
                    LegalLinkLogger.forFragment(legalLinkRouterFragment).logTarget(SettingsTarget.ACCOUNTS_CENTER_DISCLOSURE);
                    Context context = legalLinkRouterFragment.getContext();
                    // The disclosure opens with the auth token taken from the session holder, and
                    // a false return is reported as a missing session credential. A null context
                    // skips both. The fragment is treated as ZariInstallFragment here and in the
                    // later error reports.
                    if (context != null
                            && !AccountsCenterDisclosure.open(context,
                            DrawableFactory.getAuthTokenFor(((ZariInstallFragment) legalLinkRouterFragment).sessionHolder))) {
                        Utils.getStateFlow(legalLinkRouterFragment).errorReporter.reportError("OxygenInstallSDK_Error",
                                "unable to open the Hatch ZARI accounts center disclosure: no session credential");
                    }
                    return;
                }
                LegalLinkLogger.forFragment(legalLinkRouterFragment).logTarget(SettingsTarget.POLICIES);
                // Both sheet kinds are read from legalValues.policies. A missing legalValues or
                // policies leaves content null and leads to the error report below.
                LegalValues values = legalLinkRouterFragment.legalValues;
                if (values != null) {
                    ValueObjectF sheets = values.policies;
                    if (sheets != null) {
                        content = sheets.policies;
                    }
                }
            } else {
                LegalLinkLogger.forFragment(legalLinkRouterFragment).logTarget(SettingsTarget.TERMS);
                LegalValues values = legalLinkRouterFragment.legalValues;
                if (values != null) {
                    ValueObjectF sheets = values.policies;
                    if (sheets != null) {
                        content = sheets.terms;
                    }
                }
            }

            Context context = legalLinkRouterFragment.getContext();
            // A null context also leads to the error report, even when content exists.
            if (content != null && context != null) {
                Dialog previousDialog = legalLinkRouterFragment.dialog;
                // Any open dialog is dismissed first, so only the new sheet stays on screen and
                // the fragment's dialog field refers to it.
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                LegalSheetDialog legalSheetDialog = new LegalSheetDialog(context, 2132869154);
                legalLinkRouterFragment.dialog = legalSheetDialog;
                View root = legalLinkRouterFragment.getLayoutInflater().inflate(2132804183, null);
                Preconditions2.checkReturnNotNull(root);
                LayoutInflater layoutInflater = legalLinkRouterFragment.getLayoutInflater();
                Preconditions2.checkGetterNotNull(layoutInflater);
                // This callback is given to every section row that showLegalSheet adds.
                CallbackFactory3 callback = CallbackFactory3.create(legalSheetDialog, legalLinkRouterFragment, 55);
                showLegalSheet(legalSheetDialog, root, layoutInflater, content, callback);
                return;
            }
            ((ZariInstallFragment) legalLinkRouterFragment).errorReporter.reportError("OxygenInstallSDK_Error",
                    "Hatch ZARI legal sheet requested but not present in the payload");
            return;
        }
        // Only the unroutable marker is accepted after the two known route types; any other route
        // throws.
        if (!route.equals(UnroutableHatchLink.INSTANCE)) {
            throw CoroutineErrors.createUnexpected();
        }
        ((ZariInstallFragment) legalLinkRouterFragment).errorReporter.reportError("OxygenInstallSDK_Error",
                "unroutable Hatch ZARI legal link");
    }

    /**
     * Routes like routeHatchLegalLink, but uses the activity itself as the context, so there is no
     * null-context case. The disclosure and the error reports differ and are noted below.
     */
    private static void routeMuseLegalLink(FbMuseHsdpZariActivity activity, String str) {
        LegalLinkTarget route = LinkRegistry.INSTANCE.resolveRoute(str);
        if (route instanceof StringKey2) {
            LegalLinkLogger.forActivity(activity).logTarget(SettingsTarget.WEB);
            Uri uri = UriParser2.parseUri(((StringKey2) route).key);
            if (uri != null) {
                ComposerStateReader.getDefaultHx()
                        .launch(activity,
                                ThreadViewHelper.newViewIntentForUri(uri).addCategory("android.intent.category.BROWSABLE"));
            }
            return;
        }
        if (route instanceof TermsStage) {
            int stage = ((TermsStage) route).stage.intValue();
            LegalSheetContent content = null;
            if (stage != 0) {
                if (stage != 1) {
                    if (stage != 2) {
                        throw CoroutineErrors.createUnexpected();
                    }
                    LegalLinkLogger.forActivity(activity).logTarget(SettingsTarget.ACCOUNTS_CENTER_DISCLOSURE);
                    FbUserSession session = activity.session;
                    // A missing session is treated as uninitialized state and throws instead of
                    // being reported.
                    if (session == null) {
                        CoroutineErrors.reportUninitialized();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // A false return from AccountsCenterDisclosure.open is reported under the
                    // plain Error tag, as are the other errors in this router.
                    if (!AccountsCenterDisclosure.open(activity, session)) {
                        activity.errorReporter.reportError("Error",
                                "unable to open the Hatch ZARI accounts center disclosure: no session credential");
                    }
                    return;
                }
                LegalLinkLogger.forActivity(activity).logTarget(SettingsTarget.POLICIES);
                LegalValues values = activity.legalValues;
                if (values != null) {
                    ValueObjectF sheets = values.policies;
                    if (sheets != null) {
                        content = sheets.policies;
                    }
                }
            } else {
                LegalLinkLogger.forActivity(activity).logTarget(SettingsTarget.TERMS);
                LegalValues values = activity.legalValues;
                if (values != null) {
                    ValueObjectF sheets = values.policies;
                    if (sheets != null) {
                        content = sheets.terms;
                    }
                }
            }

            // When content is missing, the error is reported. Unlike the fragment router, there is
            // no context check here.
            if (content != null) {
                Dialog previousDialog = activity.dialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                LegalSheetDialog legalSheetDialog = new LegalSheetDialog(activity, 2132869154);
                activity.dialog = legalSheetDialog;
                View root = activity.getLayoutInflater().inflate(2132804183, null);
                Preconditions2.checkReturnNotNull(root);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                CallbackFactory3 callback = CallbackFactory3.create(legalSheetDialog, activity, 61);
                showLegalSheet(legalSheetDialog, root, layoutInflater, content, callback);
                return;
            }
            activity.errorReporter.reportError("Error", "Hatch ZARI legal sheet requested but not present in the payload");
            return;
        }
        if (!route.equals(UnroutableHatchLink.INSTANCE)) {
            throw CoroutineErrors.createUnexpected();
        }
        activity.errorReporter.reportError("Error", "unroutable Hatch ZARI legal link");
    }

    // Fills the Hatch legal sheet layout with the content and shows the dialog.
    private static void showLegalSheet(LegalSheetDialog legalSheetDialog, View root, LayoutInflater layoutInflater,
            LegalSheetContent content, CallbackFactory3 callback) {
        // Each view below is looked up and filled only if found, so a layout without one of them
        // still shows the dialog.
        Preconditions2.assertNotNull(layoutInflater);
        TextView titleView = ComponentIds.findTextView(root, R.id.id_0x7f0b08d5);
        if (titleView != null) {
            // The title takes content.terms, and the subtitle below takes content.policies.
            titleView.setText(content.terms);
        }
        TextView subtitleView = ComponentIds.findTextView(root, R.id.id_0x7f0b08d4);
        if (subtitleView != null) {
            String str5 = content.policies;
            subtitleView.setText(str5 != null ? str5 : "");
            int i = 8;
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. A null or empty subtitle, for
            // example "", is hidden, and any non-empty text is shown.
            if (str5 != null && str5.length() != 0) {
                i = 0;
            }
            subtitleView.setVisibility(i);
        }
        ViewGroup sectionGroup = (ViewGroup) root.findViewById(R.id.id_0x7f0b08d3);
        if (sectionGroup != null) {
            // The section container is emptied first, so each call starts without earlier rows
            // before one row per section is added.
            sectionGroup.removeAllViews();
            for (LegalSheetSection section : (List<LegalSheetSection>) content.sections) {
                // Rows are inflated against the container without attaching, which gives them its
                // layout parameters, and are added only after the click handler is set.
                View itemRoot = layoutInflater.inflate(2132804184, sectionGroup, false);
                TextView sectionTitle = ComponentIds.findTextView(itemRoot, R.id.id_0x7f0b08d2);
                if (sectionTitle != null) {
                    sectionTitle.setText(section.title);
                }
                // Each row gets its own section and the shared callback through ClickDispatcher10.
                ClickDispatcher10.attach(itemRoot, section, callback, 9);
                sectionGroup.addView(itemRoot);
            }
        }
        // The content view is set only after all rows are in place, and then the dialog is shown.
        legalSheetDialog.setContentView(root);
        legalSheetDialog.show();
    }

    private static void routeMetaAiLegalLink(FragmentBinder fragmentBinder, String str) {
        Integer sheetKind;
        // A switch on a null String throws NullPointerException, which kind 27 rules out with its
        // null check before calling.
        switch (str) {
            case "x-meta://action/terms_bottom_sheet":
                sheetKind = IntConstants.termsSheet;
                break;
            case "x-meta://action/policies_bottom_sheet":
                sheetKind = IntConstants.policiesSheet;
                break;
            case "x-meta://action/disclosure_bottom_sheet":
                sheetKind = IntConstants.disclosureSheet;
                break;
            default:
                sheetKind = null;
                break;
        }
        MetaAiLinkTarget target;
        if (sheetKind != null) {
            MetaAiSheetLink sheetLink = new MetaAiSheetLink();
            sheetLink.kind = sheetKind;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            target = sheetLink;
        } else if (str.regionMatches(true, 0, "https://", 0, "https://".length())
                || str.regionMatches(true, 0, "http://", 0, "http://".length())) {
            MetaAiWebLink webLink = new MetaAiWebLink();
            webLink.url = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            target = webLink;
        } else {
            target = UnroutableMetaAiLink.INSTANCE;
        }

        if (target instanceof MetaAiWebLink) {
            // A URL that does not parse to a URI opens nothing.
            Uri uri = UriParser2.parseUri(((MetaAiWebLink) target).url);
            if (uri != null) {
                ActivityLauncher launcher = ComposerStateReader.getDefaultHx();
                Intent intent = ThreadViewHelper.newViewIntentForUri(uri).addCategory("android.intent.category.BROWSABLE");
                Context context = fragmentBinder.requireContext();
                launcher.launch(context, intent);
            }
            return;
        }
        if (target instanceof MetaAiSheetLink) {
            // Whichever of 0, 1 or 2 the stored constant holds selects terms, policies or the
            // disclosure. Any other value throws.
            int kind = ((MetaAiSheetLink) target).kind.intValue();
            MetaAiLegalSheet sheet = null;
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        throw CoroutineErrors.createUnexpected();
                    }
                    InstallEventLogger installLogger = Utils.getInstallLogger(fragmentBinder);
                    // The tap is logged with the disclosure's interaction source before any
                    // credential check, so it is logged even when opening fails.
                    InstallEventLogger.log(LinkInteraction.ACCOUNTS_CENTER_DISCLOSURE.interactionSource, installLogger,
                            "fb_c50_install_screen_link_tap", null);
                    Context context = fragmentBinder.getContext();
                    if (context != null) {
                        ViewerContext viewerContext = AuthTokenProvider.getViewerContext(
                                DrawableFactory.getAuthTokenFor(((ZariInstallFragment) fragmentBinder).sessionHolder));
                        String authToken = viewerContext.mAuthToken;
                        Long uid = null;
                        // A null or empty auth token counts as none. Either a missing token or a
                        // user id that parseLongOrNull turns into no value leads to the error
                        // report and return.
                        if (authToken == null || authToken.length() <= 0) {
                            authToken = null;
                        }
                        String userId = viewerContext.mUserId;
                        if (userId != null) {
                            uid = StringConversions.parseLongOrNull(userId, 10);
                        }
                        if (authToken == null || uid == null) {
                            Utils.getStateFlow(fragmentBinder).errorReporter.reportError("OxygenInstallSDK_Error",
                                    "unable to open the meta ai zari accounts center disclosure: no session credential");
                            return;
                        }
                        LinkedHashMap params = CoroutineErrors.newLinkedHashMap();
                        Boolean enabled = true;
                        BitSet requiredParams = DrawableFactory.newBitSet(0);
                        // source_accounts holds a single map describing the active session with
                        // its token and numeric uid. target_app is taken from StringTable.
                        params.put("source_accounts",
                                Collections.singletonList(MapHelpers.mapOf("account_type",
                                        "facebook_active_session", Pair2.of("token", authToken),
                                        Pair2.of("uid", uid))));
                        params.put("target_app", StringTable.get(742));
                        if (requiredParams.nextClearBit(0) < 0) {
                            throw ArgumentErrors.create();
                        }
                        LinkedHashMap convertedParams = CoroutineErrors.newLinkedHashMap();
                        // Each entry of params is converted with ValueConverter into
                        // convertedParams. The screen receives both an unconverted copy and the
                        // converted map.
                        Iterator iterator = CollectionUtils2.entryIterator(params);
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionUtils2.nextEntry(iterator);
                            GarvoriaHelpers.putConverted(entry.getKey(), convertedParams, entry, ValueConverter.INSTANCE);
                        }
                        Map paramsCopy = MapFactory2.copyOf(params);
                        GarvoriaScreenParams screenParams = new GarvoriaScreenParams(enabled, null,
                                "com.garvoria.www.xmeta.zar.ac_disclosure",
                                null, null, paramsCopy, convertedParams, 719983200, 0L, true);
                        // The host context and the context used to find GarvoriaHost are both
                        // unwrapped from the same fragment context.
                        Context hostContext = ContextUnwrapper.unwrap(context);
                        Context garvoriaContext = ContextUnwrapper.unwrap(context);
                        Preconditions2.checkNotNull(garvoriaContext);
                        GarvoriaHost garvoriaHost = GarvoriaHost.from(garvoriaContext);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ScreenOptions options = new ScreenOptions();
                        options.callback = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The screen opens with empty screen options and no callback.
                        GarvoriaHelpers.openScreen(hostContext, screenParams, options, garvoriaHost, 1);
                    }
                    return;
                }
                InstallEventLogger installLogger = Utils.getInstallLogger(fragmentBinder);
                // The policies and terms branches log their own interaction source and then read
                // the sheet from legalPayload.sheets. A missing payload or sheets leaves the sheet
                // null.
                InstallEventLogger.log(LinkInteraction.POLICIES.interactionSource, installLogger,
                        "fb_c50_install_screen_link_tap", null);
                MetaAiLegalPayload payload = fragmentBinder.legalPayload;
                if (payload != null) {
                    MetaAiLegalSheets sheets = payload.sheets;
                    if (sheets != null) {
                        sheet = sheets.policies;
                    }
                }
            } else {
                InstallEventLogger installLogger = Utils.getInstallLogger(fragmentBinder);
                InstallEventLogger.log(LinkInteraction.TERMS.interactionSource, installLogger,
                        "fb_c50_install_screen_link_tap", null);
                MetaAiLegalPayload payload = fragmentBinder.legalPayload;
                if (payload != null) {
                    MetaAiLegalSheets sheets = payload.sheets;
                    if (sheets != null) {
                        sheet = sheets.terms;
                    }
                }
            }
            Context context = fragmentBinder.getContext();
            // As in the fragment router, either a missing sheet or a missing context leads to the
            // error report.
            if (sheet != null && context != null) {
                Dialog previousDialog = fragmentBinder.dialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                // This dialog uses the one-argument constructor and its own layout. Its rows are
                // filled inline from title, subtitle and sections instead of through
                // showLegalSheet.
                LegalSheetDialog legalSheetDialog = new LegalSheetDialog(context);
                fragmentBinder.dialog = legalSheetDialog;
                View root = fragmentBinder.getLayoutInflater().inflate(2132805133, null);
                Preconditions2.checkReturnNotNull(root);
                LayoutInflater layoutInflater = fragmentBinder.getLayoutInflater();
                Preconditions2.checkGetterNotNull(layoutInflater);
                CallbackFactory3 callback = CallbackFactory3.create(legalSheetDialog, fragmentBinder, 57);
                TextView titleView = ComponentIds.findTextView(root, R.id.id_0x7f0b1532);
                if (titleView != null) {
                    titleView.setText(sheet.title);
                }
                TextView subtitleView = ComponentIds.findTextView(root, R.id.id_0x7f0b1531);
                if (subtitleView != null) {
                    String subtitle = sheet.subtitle;
                    subtitleView.setText(subtitle != null ? subtitle : "");
                    int i = 8;
                    // A null or empty subtitle is hidden with View.GONE (8), and any other text is
                    // shown with View.VISIBLE (0).
                    if (subtitle != null && subtitle.length() != 0) {
                        i = 0;
                    }
                    subtitleView.setVisibility(i);
                }
                ViewGroup sectionGroup = (ViewGroup) root.findViewById(R.id.id_0x7f0b1530);
                if (sectionGroup != null) {
                    // The container is emptied before rows are added, and each row gets its
                    // section and the shared callback.
                    sectionGroup.removeAllViews();
                    for (MetaAiLegalSection section : (List<MetaAiLegalSection>) sheet.sections) {
                        View itemRoot = layoutInflater.inflate(2132805134, sectionGroup, false);
                        TextView sectionTitle = ComponentIds.findTextView(itemRoot, R.id.id_0x7f0b152f);
                        if (sectionTitle != null) {
                            sectionTitle.setText(section.title);
                        }
                        ClickDispatcher10.attach(itemRoot, section, callback, 11);
                        sectionGroup.addView(itemRoot);
                    }
                }
                // The content view is set after all rows are added, and then the dialog is shown.
                legalSheetDialog.setContentView(root);
                legalSheetDialog.show();
                return;
            }
            Utils.getStateFlow(fragmentBinder).errorReporter.reportError("OxygenInstallSDK_Error",
                    "meta ai zari legal sheet requested but not present in the payload");
            return;
        }
        // Only the unroutable marker is accepted as the remaining target; any other target throws
        // before the report.
        if (!target.equals(UnroutableMetaAiLink.INSTANCE)) {
            throw CoroutineErrors.createUnexpected();
        }
        Utils.getStateFlow(fragmentBinder).errorReporter.reportError("OxygenInstallSDK_Error",
                "unroutable meta ai zari legal link");
    }
}
