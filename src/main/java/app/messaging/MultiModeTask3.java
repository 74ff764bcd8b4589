/*
 * Bundles many unrelated zero-argument tasks into one Function0 whose invoke switches on the kind
 * field and reads its inputs from three untyped slots plus a string label. The branches cover
 * card-detail checks that post UI work to the main thread, signing a byte array with a
 * keystore-held EC key and packing the key id, signature and errors into a proof record, consent
 * recording, a coroutine launch, performance-marker annotation, a placement eligibility check,
 * traced construction of a delta event flow and of a network fetcher, push-data handling, and
 * pin-thread success and failure callbacks. The type of each slot depends on kind, so a
 * constructor must store objects that match the branch it selects. A mismatch shows up as a
 * ClassCastException only when invoke runs.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawMessagingConsentController;
import com.facebook.messaging.modularsync.networkfetcher.MessengerE2eeMpsNetworkFetcher;
import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import com.facebook.messaging.notify.minos.plugins.pushdatahandler.MessengerMinosPushDataHandlerImpl;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreDeltaEventFlowCreateAndInitializeSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreNetworkFetcherCreateSpan;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.Signature;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Instances are immutable once built, but invoke can be called more than once, and each call
 * repeats the branch's side effects such as posting, logging, launching or invoking callbacks.
 */
public final class MultiModeTask3 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 through 13 runs the pin-thread failure
     * branch.
     */
    public final int kind;
    /**
     * Branch-dependent input, for example the tracer for kinds 9 and 10, the key alias for kind 2,
     * or the result callback for kind 13 and the failure branch.
     */
    public final Object firstArg;
    /**
     * Branch-dependent text, such as a card field value, the key id to match, a consent key, an
     * error code, a placement, a trace name, a push source or a pin action; kinds 2 and 7
     * explicitly handle null, while kind 8 rejects it.
     */
    public final String label;
    /**
     * The component, signature handler, consent recorder, range updater, dependency holder or
     * processor that the branch calls into.
     */
    public final Object secondArg;
    /**
     * The data to sign in kind 2, the follow-up task for the consent branches, the parsed flags
     * for kind 7, the sync group for kind 9, the listener for kind 10, or the pin request for the
     * pin-thread branches.
     */
    public final Object thirdArg;

    /**
     * Builds the kind-10 task that constructs the network fetcher, storing the tracer first, the
     * reporter second and the coordinator third, with a fixed trace name as the label.
     */
    public MultiModeTask3(NativeDeserializeReporter reporter, GranularTracer tracer, MessagingLoggingCoordinator coordinator) {
        super(0);
        this.kind = 10;
        this.firstArg = tracer;
        this.label = "MessengerE2eeMpsNetworkFetcher_e2ee_mps_construct";
        this.secondArg = reporter;
        this.thirdArg = coordinator;
    }

    /**
     * General constructor. The parameter order puts the third slot first, so callers pass (third,
     * first, second, label, kind); for example kind 2 expects (data bytes, key alias, signature
     * handler, key id, 2).
     */
    public MultiModeTask3(Object third, Object first, Object second, String label, int kind) {
        super(0);
        this.kind = kind;
        this.firstArg = first;
        this.label = label;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Builds the kind-9 task that creates and initializes a delta event flow for the given sync
     * group under a fixed trace name.
     */
    public MultiModeTask3(NativeDeserializeReporter reporter, SyncGroup group, GranularTracer tracer) {
        super(0);
        this.kind = 9;
        this.firstArg = tracer;
        this.label = "MDCore_e2ee_mps_DeltaEventFlow_create_and_initialize";
        this.secondArg = reporter;
        this.thirdArg = group;
    }

    @Override
    public Object invoke() {
        // Any throwable, checked ones included, leaves through rethrow unchanged, because invoke
        // declares no exceptions.
        try {
            switch (kind) {
                case 0: {
                    // Reads the current state key from the component and puts the label into one
                    // field of the card details before validating them.
                    String stateKey = FieldState2.readStateKey(((AutofillContactsComponent) secondArg).state);
                    if (CardDetailsMapper.isValid(CardDetailsMapper.createDetails(null, label, null, null, null, null, null, stateKey))) {
                        // UI work on the component is posted to the main thread only when the
                        // details validate; the returned provider is built either way.
                        CollectionFactory.getMainHandler().post(new ComponentPostRunnable((ComponentContext3) firstArg, (ComponentHandle) thirdArg));
                    }
                    return new ProviderWrapper2(LazyValueFactory2.createInstance(62));
                }
                case 1: {
                    String stateKey2 = FieldState2.readStateKey(((AutofillContactsComponent) secondArg).state);
                    // Same flow as kind 0, except that the label fills a different slot of the
                    // details and validation goes through the card validator.
                    if (CardValidator.isValidCard(CardDetailsMapper.createDetails(null, null, null, label, null, null, null, stateKey2))) {
                        CollectionFactory.getMainHandler().post(new ComponentPostRunnable2((ComponentContext3) firstArg, (ComponentHandle) thirdArg));
                    }
                    return new ProviderWrapper2(LazyValueFactory2.createInstance(63));
                }
                case 2: {
                    // Signs the byte array with the private key under the alias and returns a
                    // proof record of key id, signature and errors; a non-null label additionally
                    // requires the stored key id to match it.
                    SignatureHandler signatureHandler = (SignatureHandler) secondArg;
                    KeyAlias keyAlias = (KeyAlias) firstArg;
                    String keyId = label;
                    byte[] data = (byte[]) thirdArg;
                    KeyStoreHolder keyStore = signatureHandler.keyStoreHolder;
                    // Collects errors raised during the first key lookup; a KeyOperationException
                    // adds its own error to this list before the result is built.
                    ErrorContext create = ErrorContext.create();
                    KeyResult keyResult;
                    try {
                        KeyStore.PrivateKeyEntry entry = keyStore.entryStore.getEntry(keyAlias, create);
                        // A missing entry is not an exception: it yields a status with no key and
                        // no error, which the status switch below turns into the matching error
                        // list.
                        if (entry == null) {
                            Integer status = IntConstants.CODE_01;
                            keyResult = new KeyResult();
                            keyResult.status = status;
                            keyResult.signerKey = null;
                            keyResult.error = null;
                        } else {
                            SignerKey loadedKey = SignerKeys.fromEntry(create, entry);
                            Integer status = IntConstants.CODE_00;
                            keyResult = new KeyResult();
                            keyResult.status = status;
                            keyResult.signerKey = loadedKey;
                            keyResult.error = null;
                        }
                    } catch (KeyOperationException keyException) {
                        ErrorItem error = keyException.mError;
                        List errors = create.errors;
                        errors.add(error);
                        // A result built from the collected errors carries no signer key, so it
                        // always takes the early return below.
                        keyResult = KeyResult.fromErrors(ImmutableList.copyOf(errors));
                    }
                    SignerKey signerKey = keyResult.signerKey;
                    // Without a key or key id nothing can be signed. The switch turns the lookup
                    // status into the error list: no errors for 0, one default-step item for 1, or
                    // the lookup's own error for 2. Any other status is treated as impossible.
                    if (signerKey == null || (signerKey.keyId == null)) {
                        List arrayList;
                        switch (keyResult.status.intValue()) {
                            case 0:
                                arrayList = EmptyLists.EMPTY_LIST;
                                break;
                            case 1:
                                arrayList = Collections.singletonList(new ErrorItem(SignatureHandler.DEFAULT_STEP, IntConstants.CODE_0B));
                                break;
                            case 2:
                                arrayList = IterationGuard.asList(keyResult.error);
                                break;
                            default:
                                throw CoroutineUtils.unreachable();
                        }
                        return new CredentialProofRecord(null, null, arrayList);
                    }
                    String keyId2 = signerKey.keyId;
                    // A null label skips this check. A non-null label that differs from the stored
                    // key id returns the found id with no signature and an error item; for example
                    // label "k1" against stored "k2".
                    if (keyId != null && !keyId2.equals(keyId)) {
                        return new CredentialProofRecord(keyId2, null, Collections.singletonList(new ErrorItem(SignatureHandler.DEFAULT_STEP, IntConstants.CODE_0E)));
                    }
                    KeyStoreHolder keyStore2 = signatureHandler.keyStoreHolder;
                    int length = data.length;
                    SignResult signature;
                    signing: {
                        // Inputs above 65536 bytes are rejected before the keystore is touched; an
                        // input of exactly 65536 bytes is still signed.
                        if (length > 65536) {
                            ImmutableList inputErrors = ImmutableList.of(new ErrorItem(KeyOperationStep.VALIDATE_INPUT, IntConstants.CODE_01));
                            signature = new SignResult(null, IntConstants.CODE_0C, inputErrors, null);
                        } else {
                            // Signs a private copy so that later changes to the caller's array
                            // cannot alter what is signed.
                            byte[] signData = Arrays.copyOf(data, length);
                            // A fresh context keeps signing errors separate from the lookup errors
                            // gathered above.
                            ErrorContext signContext = ErrorContext.create();
                            try {
                                KeySigner keySigner = keyStore2.keySigner;
                                // The entry is looked up again through the signer's store, so the
                                // key actually used can differ from the one checked above; that
                                // case is detected after signing by comparing key ids.
                                KeyStore.PrivateKeyEntry entry = keySigner.entryStore.getEntry(keyAlias, signContext);
                                if (entry != null) {
                                    SignerKey signingKey = SignerKeys.fromEntry(signContext, entry);
                                    KeyOperationStep createStep = KeyOperationStep.CREATE_SIGNATURE;
                                    Integer createCode = IntConstants.CODE_06;
                                    // Throws NullPointerException before any signing work when the
                                    // signer has no signature configuration.
                                    Objects.requireNonNull(keySigner.signatureConfig);
                                    // Among runtime exceptions, only ProviderException is wrapped
                                    // with the step and code; any other runtime exception from
                                    // this step is stored and thrown as it is.
                                    Class[] createRecoverable = {ProviderException.class};
                                    Exception failure;
                                    // Each step below either falls through to the next or leaves
                                    // this block with failure set. A successful signature breaks
                                    // out of signing directly, so falling out of this block always
                                    // means failure is thrown.
                                    failed: {
                                        Signature instance;
                                        try {
                                            // Uses SHA-256 with ECDSA, so the stored private key
                                            // must be an EC key or initSign fails.
                                            instance = Signature.getInstance("SHA256withECDSA");
                                        } catch (GeneralSecurityException e) {
                                            failure = KeyOperationException.wrap(createStep, signContext, e, createCode);
                                            break failed;
                                        } catch (RuntimeException e) {
                                            failure = e;
                                            if (ErrorContext.isAnyOf(e, createRecoverable)) {
                                                failure = KeyOperationException.wrap(createStep, signContext, failure, createCode);
                                            }
                                            break failed;
                                        }
                                        KeyOperationStep initStep = KeyOperationStep.INITIALIZE_SIGNATURE;
                                        Integer initCode = IntConstants.CODE_08;
                                        Class[] initRecoverable = {ProviderException.class};
                                        try {
                                            instance.initSign(entry.getPrivateKey());
                                        } catch (GeneralSecurityException e) {
                                            FailureCode failureCode;
                                            // On API level 23 and above, a permanently invalidated
                                            // key gets its own code, distinct from the generic
                                            // initialization code.
                                            if (keySigner.sdkInt >= 23
                                                    && e instanceof KeyPermanentlyInvalidatedException) {
                                                failureCode = FailureCode.of(IntConstants.CODE_07);
                                            } else {
                                                failureCode = FailureCode.of((Object) e instanceof ProviderException ? IntConstants.CODE_0A
                                                        : initCode);
                                            }
                                            // Prefers the cause carried in the failure details and
                                            // falls back to the caught exception.
                                            Exception cause = failureCode.details.cause;
                                            ErrorItem error = ErrorContext.newError(initStep, failureCode, signContext, cause == null ? e : cause);
                                            failure = new KeyOperationException(error);
                                            break failed;
                                        } catch (RuntimeException e) {
                                            // Unlike the create and sign steps, a runtime
                                            // exception other than ProviderException is thrown
                                            // here at once instead of being stored.
                                            if (!ErrorContext.isAnyOf(e, initRecoverable)) {
                                                throw e;
                                            }
                                            FailureCode failureCode;
                                            if (keySigner.sdkInt >= 23
                                                    && (Object) e instanceof KeyPermanentlyInvalidatedException) {
                                                failureCode = FailureCode.of(IntConstants.CODE_07);
                                            } else {
                                                failureCode = FailureCode.of(e instanceof ProviderException ? IntConstants.CODE_0A
                                                        : initCode);
                                            }
                                            Exception cause = failureCode.details.cause;
                                            ErrorItem error = ErrorContext.newError(initStep, failureCode, signContext, cause == null ? e : cause);
                                            failure = new KeyOperationException(error);
                                            break failed;
                                        }
                                        KeyOperationStep signStep = KeyOperationStep.SIGN_DATA;
                                        Integer signCode = IntConstants.CODE_09;
                                        Class[] signRecoverable = {ProviderException.class};
                                        byte[] signatureBytes;
                                        try {
                                            // Feeds the whole copied input in one update before
                                            // producing the signature.
                                            instance.update(signData);
                                            signatureBytes = instance.sign();
                                        } catch (GeneralSecurityException e) {
                                            failure = KeyOperationException.wrap(signStep, signContext, e, signCode);
                                            break failed;
                                        } catch (RuntimeException e) {
                                            failure = e;
                                            if (ErrorContext.isAnyOf(e, signRecoverable)) {
                                                failure = KeyOperationException.wrap(signStep, signContext, failure, signCode);
                                            }
                                            break failed;
                                        }
                                        Integer okCode = IntConstants.CODE_00;
                                        byte[] signatureCopy = Arrays.copyOf(signatureBytes, signatureBytes.length);
                                        ImmutableList noErrors = ImmutableList.of();
                                        signature = new SignResult(signingKey, okCode, noErrors, signatureCopy);
                                        break signing;
                                    }
                                    // Reached only by breaking out of the failed block. A
                                    // KeyOperationException is caught just below, while any other
                                    // exception leaves invoke through rethrow.
                                    throw failure;
                                }
                                // No entry at signing time yields a status with no key and no
                                // errors, which is mapped below by its status value.
                                Integer missingCode = IntConstants.CODE_01;
                                ImmutableList noErrors = ImmutableList.of();
                                signature = new SignResult(null, missingCode, noErrors, null);
                            } catch (KeyOperationException keyException) {
                                ErrorItem error = keyException.mError;
                                List errors = signContext.errors;
                                errors.add(error);
                                ImmutableList errorList = ImmutableList.copyOf(errors);
                                Integer failedCode = IntConstants.CODE_0C;
                                signature = new SignResult(null, failedCode, errorList, null);
                            }
                        }
                    }
                    SignerKey signerKey2 = signature.signerKey;
                    String keyId3 = signerKey2 != null ? signerKey2.keyId : null;
                    int signStatus = signature.status.intValue();
                    Pair2 forDataAndErrors;
                    // Maps the signing status as follows. Success with a matching key id yields a
                    // copy of the signature. Success under a different key id yields an error
                    // item. Status 1 yields a different error item. Any other status yields
                    // neither data nor an extra item, leaving only the signing errors.
                    if (signStatus != 0) {
                        if (signStatus != 1) {
                            forDataAndErrors = new Pair2(null, null);
                        } else {
                            forDataAndErrors = Pair2.of(null, new ErrorItem(SignatureHandler.DEFAULT_STEP, IntConstants.CODE_0D));
                        }
                    } else if (keyId2.equals(keyId3)) {
                        byte[] signature2 = signature.signature;
                        forDataAndErrors = Pair2.of(signature2 == null ? null : Arrays.copyOf(signature2, signature2.length), null);
                    } else {
                        forDataAndErrors = Pair2.of(null, new ErrorItem(SignatureHandler.DEFAULT_STEP, IntConstants.CODE_0E));
                    }
                    byte[] bArr = (byte[]) forDataAndErrors.first;
                    Object errorItem = forDataAndErrors.second;
                    // When signing produced no key, the record reports the key id found in the
                    // first lookup.
                    if (keyId3 == null) {
                        keyId3 = keyId2;
                    }
                    ImmutableList signErrors = signature.errors;
                    Preconditions2.checkNotNullList(signErrors);
                    // The status-derived item is placed before the errors gathered while signing.
                    ArrayList mergedErrors = ListUtils.mergeLists(IterationGuard.asList(errorItem), signErrors);
                    return new CredentialProofRecord(keyId3, bArr, mergedErrors);
                }
                case 3: {
                    // Records the label against the training request id before launching the
                    // follow-up task; kinds 5 and 6 do the same with a search query and a style
                    // id.
                    ConsentRecorder consentRecorder = (ConsentRecorder) secondArg;
                    consentRecorder.record(label, ((StyleTrainingRequest) firstArg).trainingId);
                    MobiClawMessagingConsentController.launchTask((Function0) thirdArg, LazyValueFactory2.createInstance(130));
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineDispatcher computeDispatcher = DispatcherProvider.getComputeDispatcher();
                    CoroutineScope launchScope = DispatcherProvider.getLaunchScope();
                    // Passes all three slots and the label to the suspend task, which is launched
                    // in the shared launch scope on the compute dispatcher.
                    CoroutineLauncher2.launch(launchScope, new SuspendTask5(secondArg, firstArg, thirdArg, label, null, 0), computeDispatcher);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ConsentRecorder consentRecorder2 = (ConsentRecorder) secondArg;
                    consentRecorder2.record(label, ((SearchParams) firstArg).query);
                    MobiClawMessagingConsentController.launchTask((Function0) thirdArg, LazyValueFactory2.createInstance(130));
                    return Unit.INSTANCE;
                }
                case 6: {
                    ConsentRecorder consentRecorder3 = (ConsentRecorder) secondArg;
                    consentRecorder3.record(label, ((StyleRequest) firstArg).styleId);
                    MobiClawMessagingConsentController.launchTask((Function0) thirdArg, LazyValueFactory2.createInstance(130));
                    return Unit.INSTANCE;
                }
                case 7: {
                    IntLongFlags parsedFlags = (IntLongFlags) thirdArg;
                    FrameInfo frame = parsedFlags.frame;
                    // A frame is recorded only when the parsed flags carry one; the annotations
                    // and the marker end below run regardless.
                    if (frame != null) {
                        ((RangeUpdater) secondArg).markerHolder.recordFrame(frame, parsedFlags.counter);
                    }
                    MarkerHolder markerHolder = ((RangeUpdater) secondArg).markerHolder;
                    IntHolderE intHolderE = parsedFlags.counter;
                    LoadState loadState = (LoadState) firstArg;
                    int itemCount = parsedFlags.itemCount;
                    int rankedCount = parsedFlags.rankedCount;
                    int fallbackCount = parsedFlags.fallbackCount;
                    boolean readFailed = parsedFlags.readFailed;
                    String errorCode = label;
                    // Is 1 when the counter holder equals the load state and 0 otherwise; it
                    // decides which non-zero ordinal ends with action 4 below.
                    int i4 = Preconditions2.areEqual(intHolderE, loadState) ? 1 : 0;
                    // The error annotation is added only for a non-null label.
                    if (errorCode != null) {
                        PerfLoggerHolder2 perfLoggerHolder = markerHolder.perfLoggerHolder;
                        int markerInstance = intHolderE.count;
                        perfLoggerHolder.performanceLogger.markerAnnotate(746592120, markerInstance, "error_type", errorCode);
                    }
                    PerfLoggerHolder2 perfLoggerHolder = markerHolder.perfLoggerHolder;
                    int markerInstance = intHolderE.count;
                    String annotationKey = StringPool.get(377);
                    perfLoggerHolder.performanceLogger.markerAnnotate(746592120, markerInstance, annotationKey, itemCount);
                    perfLoggerHolder.performanceLogger.markerAnnotate(746592120, markerInstance, "ranked_count", rankedCount);
                    perfLoggerHolder.performanceLogger.markerAnnotate(746592120, markerInstance, "fallback_item_count", fallbackCount);
                    perfLoggerHolder.performanceLogger.markerAnnotate(746592120, markerInstance, "read_failed", readFailed);
                    // Maps the load state to the marker end action
                    int ordinal = loadState.ordinal();
                    // Ordinal 0 ends with action 2, a non-zero ordinal equal to i4 ends with 4,
                    // ordinal 2 otherwise ends with 3, and anything else throws; for example,
                    // ordinal 2 with i4 equal to 1 gives 3.
                    int action = 2;
                    if (ordinal != 0) {
                        action = 4;
                        if (ordinal != i4) {
                            action = 3;
                            if (ordinal != 2) {
                                throw CoroutineUtils.unreachable();
                            }
                        }
                    }
                    perfLoggerHolder.performanceLogger.markerEnd(746592120, markerInstance, (short) action);
                    return Unit.INSTANCE;
                }
                case 8: {
                    List<String> optimizedPlacements = (List) firstArg;
                    // Computes the placements that are both keys of the current state map and
                    // members of the given set; these count as excluded.
                    AbstractCollection collection2 = ListUtils.intersect(((Map) ((MutableStateHolder2) thirdArg).getValue()).keySet(),
                            (HashSet) secondArg);
                    String placement = label;
                    Preconditions2.checkNotNullValue(optimizedPlacements);
                    Preconditions2.checkNotNullString(placement);
                    // Returns true only when the label is not excluded and, among the list entries
                    // that are not excluded, it comes first, or comes second while at least one
                    // placement is excluded. For example, with list [A,B,C] and excluded {X},
                    // label B gives true; with nothing excluded it gives false.
                    if (!collection2.contains(placement)) {
                        int position = 0;
                        for (Object candidate : optimizedPlacements) {
                            if (!collection2.contains(candidate)) {
                                if (placement.equals(candidate)) {
                                    // Once the label is matched at any other position, the loop
                                    // stops and the method returns false.
                                    if (position != 0 && (position != 1 || collection2.isEmpty())) {
                                        break;
                                    }
                                    return true;
                                }
                                position++;
                            }
                        }
                    }
                    return false;
                }
                case 9: {
                    GranularTracer granularTracer = (GranularTracer) firstArg;
                    String str = label;
                    // Logs a start event, creates the flow on a new scope over the normal
                    // dispatcher, then initializes it for the sync group; on failure it logs the
                    // failure code and rethrows.
                    SpanEventLogger eventLogger = ((SyncContext) granularTracer).eventLogger;
                    eventLogger.logEvent(new MDCoreDeltaEventFlowCreateAndInitializeSpan("mdcore/bootstrap/delta_event_flow_create_and_initialize", IntConstants.CODE_00));
                    // The acquired resource is closed on both paths: with the error as cause on
                    // failure, or plainly after success.
                    ManagedResource acquire = ResourceFactory.getInstance().acquire(str);
                    DeltaEventFlow deltaEventFlow;
                    try {
                        Integer endCode;
                        try {
                            DispatcherKind dispatcherKind = DispatcherKind.NORMAL;
                            endCode = IntConstants.CODE_01;
                            CoroutineScope createScope = JobScopeFactory.create(DispatcherProvider.getDispatcher(dispatcherKind));
                            deltaEventFlow = new DeltaEventFlow(createScope);
                            FbUserSession userSession = ((NativeDeserializeReporter) secondArg).userSession;
                            new DeltaEventFlowInitializer(userSession).initialize((SyncGroup) thirdArg, deltaEventFlow);
                        } catch (Throwable th) {
                            eventLogger.logEvent(new MDCoreDeltaEventFlowCreateAndInitializeSpan("mdcore/bootstrap/delta_event_flow_create_and_initialize", IntConstants.CODE_01));
                            throw th;
                        }
                        eventLogger.logEvent(new MDCoreDeltaEventFlowCreateAndInitializeSpan("mdcore/bootstrap/delta_event_flow_create_and_initialize", endCode));
                    } catch (Throwable th2) {
                        CloseableUtils.closeWithCause(acquire, th2);
                        throw th2;
                    }
                    acquire.close();
                    return deltaEventFlow;
                }
                case 10: {
                    GranularTracer granularTracer = (GranularTracer) firstArg;
                    String str2 = label;
                    // The span is opened before any construction and closed exactly once: with the
                    // failure code if anything throws, otherwise with the code set during
                    // construction.
                    PRETracerKt.startSpan(new MDCoreNetworkFetcherCreateSpan(SyncGroup.E2EE_MPS.identifier, IntConstants.CODE_00), granularTracer, str2);
                    MessengerE2eeMpsNetworkFetcher messengerE2eeMpsNetworkFetcher;
                    Integer endCode;
                    try {
                        NativeDeserializeReporter dependencies = (NativeDeserializeReporter) secondArg;
                        FbUserSession userSession = dependencies.userSession;
                        Logger7 externalLogger = dependencies.logger;
                        int syncGroupId = MDCoreSyncEngineTarget.FACEBOOK_E2EE_MPS.syncGroupId;
                        MessagingLoggingCoordinator mailboxSdkListener = (MessagingLoggingCoordinator) thirdArg;
                        // Both the session and the logger must be non-null before the fetcher is
                        // wired.
                        Preconditions2.checkNotNullValue(userSession);
                        Preconditions2.checkNotNullLogger(externalLogger);
                        // Fields are assigned one by one on a new fetcher, and several lazy
                        // holders are given the fetcher itself together with a distinct numeric
                        // id.
                        messengerE2eeMpsNetworkFetcher = new MessengerE2eeMpsNetworkFetcher();
                        messengerE2eeMpsNetworkFetcher.userSession = userSession;
                        messengerE2eeMpsNetworkFetcher.logger = externalLogger;
                        messengerE2eeMpsNetworkFetcher.syncGroupId = syncGroupId;
                        messengerE2eeMpsNetworkFetcher.metricsListener = mailboxSdkListener;
                        messengerE2eeMpsNetworkFetcher.defaultDispatcher = LazyFactory2.create(new ErrorMessageHelper(messengerE2eeMpsNetworkFetcher, 15));
                        messengerE2eeMpsNetworkFetcher.mailboxProvider = ThreadSettingsHelpers.provideServiceG(userSession);
                        messengerE2eeMpsNetworkFetcher.storeProvider = ProviderFactory.provideDefault();
                        messengerE2eeMpsNetworkFetcher.optionalConfig = ProviderFactory2.create(176);
                        messengerE2eeMpsNetworkFetcher.threadRangeProvider = ProviderHelpers.getServiceRef65595();
                        messengerE2eeMpsNetworkFetcher.traceContextSource = ServiceLocator4.getService(userSession, 114992);
                        messengerE2eeMpsNetworkFetcher.sequenceIdProvider = ServiceLocator4.getService(userSession, 196641);
                        messengerE2eeMpsNetworkFetcher.paymentTransactionIdCacheProvider = ServiceLocator4.getService(userSession, 197007);
                        LazyHolder create2 = LazyHolder.create(messengerE2eeMpsNetworkFetcher, 64);
                        // The message loader shares the session and logger and gets its own lazy
                        // holder over the fetcher.
                        messengerE2eeMpsNetworkFetcher.mpsMessageLoader = new MPSMessageLoader(userSession, externalLogger, create2);
                        messengerE2eeMpsNetworkFetcher.sessionProvider = LazyHolder.create(messengerE2eeMpsNetworkFetcher, 61);
                        endCode = IntConstants.CODE_01;
                        messengerE2eeMpsNetworkFetcher.fallbackDispatcher = LazyHolder.createWithId(endCode, messengerE2eeMpsNetworkFetcher, 62);
                        LazyHolder create3 = LazyHolder.create(messengerE2eeMpsNetworkFetcher, 65);
                        TaskDispatchLambda qe = new TaskDispatchLambda(7);
                        TransformerConfig transformerConfig = new TransformerConfig();
                        transformerConfig.lazyProvider = create3;
                        transformerConfig.dispatchLambda = qe;
                        messengerE2eeMpsNetworkFetcher.messageTransformer = transformerConfig;
                        messengerE2eeMpsNetworkFetcher.ioDispatcher = LazyHolder.createLazy(messengerE2eeMpsNetworkFetcher, 63);
                        messengerE2eeMpsNetworkFetcher.pageSizeLimit = CpuCountUtil.getAvailableProcessors();
                    } catch (Throwable th3) {
                        PRETracerKt.endSpan(new MDCoreNetworkFetcherCreateSpan(SyncGroup.E2EE_MPS.identifier, IntConstants.CODE_01), granularTracer);
                        throw th3;
                    }
                    PRETracerKt.endSpan(new MDCoreNetworkFetcherCreateSpan(SyncGroup.E2EE_MPS.identifier, endCode), granularTracer);
                    return messengerE2eeMpsNetworkFetcher;
                }
                case 11: {
                    NotificationContext notificationContext = (NotificationContext) thirdArg;
                    PushPayload payload = (PushPayload) firstArg;
                    String payloadId = payload.payloadId;
                    long timestamp = payload.timestamp;
                    String source = label;
                    MessengerMinosPushDataHandlerImpl impl = (MessengerMinosPushDataHandlerImpl) secondArg;
                    // Forwards the payload id, the label as source and the timestamp to the shared
                    // processor, together with a handler task built from the same source and
                    // implementation.
                    PushDataProcessors.process(notificationContext, MessengerMinosPushDataHandlerImpl.getDependencies(impl), payloadId, source,
                            "MessengerMinosPushDataHandlerImpl", new PushHandlerTask(source, impl, 18), timestamp);
                    return Unit.INSTANCE;
                }
                case 12: {
                    // The sink is optional; an absent one skips only the label delivery, and the
                    // message is shown in either case.
                    LabelSink labelSink = (LabelSink) ((Optional) firstArg).orNull();
                    if (labelSink != null) {
                        labelSink.accept(label);
                    }
                    ((ResourceMessagePresenter) ServiceRefs.get(((PresenterHost) secondArg).presenterRef)).show((Context) thirdArg, 2132038178);
                    return Unit.INSTANCE;
                }
                case 13: {
                    Logger7 logger = Logger7.INSTANCE;
                    String action = label;
                    String mutationId = ((PinThreadRequest) thirdArg).mutationId;
                    // Logs the acknowledgement, marks the mutation successful, then reports a
                    // successful result to the callback; the default branch mirrors this for
                    // failures.
                    logger.i("PinThreadProcessor", StringConcat.concat4("[GraphQL] ", action, "-thread acked by server, mutation=", mutationId));
                    PinThreadLoggers.getLogger(((PinThreadProcessor) secondArg).loggerRef).markSuccess(mutationId, "graphql_request");
                    Function1 callback = (Function1) firstArg;
                    PinThreadResult result = new PinThreadResult(null, true);
                    callback.invoke(result);
                    return Unit.INSTANCE;
                }
                default: {
                    Logger7 logger = Logger7.INSTANCE;
                    String action = label;
                    String mutationId = ((PinThreadRequest) thirdArg).mutationId;
                    // Any kind not matched above lands here. It logs a warning, marks the mutation
                    // failed, and reports a failure result with a fixed code and a message naming
                    // the action.
                    logger.w("PinThreadProcessor", StringConcat.concat4("[Msys] ", action, "-thread send failed, mutation=", mutationId));
                    PinThreadLoggers.markFailure(PinThreadLoggers.getLogger(((PinThreadProcessor) secondArg).loggerRef), mutationId, "mailbox_sdk_dispatch", null);
                    Function1 callback = (Function1) firstArg;
                    PinThreadResult result = PinThreadResults.failure("PIN_THREAD_SEND_FAILED", StringConcat.concat3("MailboxPinnedThreads ", action, " send failed"));
                    callback.invoke(result);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
