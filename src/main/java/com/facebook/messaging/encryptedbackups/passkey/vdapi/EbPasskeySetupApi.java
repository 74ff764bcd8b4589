/*
 * Sets up passkey-protected encrypted backups as a chain of suspend-style state machines. Each one
 * keeps its locals in a continuation object and returns COROUTINE_SUSPENDED when a step must wait.
 * createPasskey opens the passkey_setup flow and calls runPasskeyCreation, which shows the
 * creation screen, looks up the PRF output for the returned credential id and hands it to
 * encryptAndStoreRecoveryCode. That step generates a recovery code through vdApi, derives an AES
 * key from the credential bundle, encrypts the code, upserts the passkey data as base64 JSON and
 * creates the virtual device. linkPasskeysToBackup runs the same step for each passkey returned by
 * findPrfOutputs that is not already in the backend list. Failure tokens go into a ResultChannel
 * created by an outer step and passed down as a ResultSink, and the public fields are read without
 * null checks, so they must be set before any method runs.
 */
package com.facebook.messaging.encryptedbackups.passkey.vdapi;

import kotlin.coroutines.Continuation;
import app.messaging.CancellableTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ApiCallContinuation;
import app.messaging.AppContextProvider;
import app.messaging.AsyncFailure;
import app.messaging.AsyncResult;
import app.messaging.AsyncSuccess;
import app.messaging.BackupCallback;
import app.messaging.BackupContext;
import app.messaging.BackupEntryPoint;
import app.messaging.BackupManager2;
import app.messaging.GarvoriaArgsBuilder;
import app.messaging.GarvoriaScreenBuilder;
import app.messaging.ByteArrays;
import app.messaging.CallbackAdapter;
import app.messaging.CallbackWrapper3;
import app.messaging.ChannelClosedException;
import app.messaging.CharsetConstants;
import app.messaging.CollectionFactory;
import app.messaging.ConfigContext;
import app.messaging.ContinuationFactory;
import app.messaging.CoroutineUtils;
import app.messaging.CreateTaskRunnable;
import app.messaging.CreateVdContinuation;
import app.messaging.CredentialBundle;
import app.messaging.CredentialRecord;
import app.messaging.DefaultDeviceId;
import app.messaging.DerivationSpec;
import app.messaging.DerivedKey;
import app.messaging.DispatchTask;
import app.messaging.DrawableFactory;
import kotlin.jvm.internal.Ref;
import app.messaging.EncryptContinuation;
import app.messaging.ExceptionFactory;
import app.messaging.ExceptionRethrower;
import app.messaging.ExperimentConfigHolder;
import app.messaging.FetchContinuation;
import app.messaging.FlowIdResult;
import app.messaging.FlowLogger;
import app.messaging.FlowSource;
import app.messaging.FlowStepHandler;
import app.messaging.KeyDerivation;
import app.messaging.LayoutHelpers;
import app.messaging.LazyMode;
import app.messaging.LinkContinuation;
import app.messaging.LinkedPasskeyItem;
import app.messaging.ListFailed;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxExecutor;
import app.messaging.CancellableTask;
import app.messaging.MailboxInstance;
import app.messaging.MultiTaskLambda2;
import app.messaging.NoPasskeysFound;
import app.messaging.NoValue;
import app.messaging.NothingToLink;
import app.messaging.Pair2;
import app.messaging.PasskeyDataRecord;
import app.messaging.PasskeyIdNotFound;
import app.messaging.PasskeyList;
import app.messaging.PasskeyType;
import app.messaging.PaymentContext;
import app.messaging.PlayServicesVersions;
import app.messaging.Preconditions2;
import app.messaging.PrfInput;
import app.messaging.PrfProvider;
import app.messaging.PrfResultNotFound;
import app.messaging.ReadMode;
import app.messaging.ResultChannel;
import app.messaging.ResultSink;
import app.messaging.ResultUnwrapper2;
import app.messaging.RunCreationContinuation;
import app.messaging.ScreenLauncher;
import app.messaging.ServiceLocator5;
import app.messaging.SessionHolderA2;
import app.messaging.SessionHolderB;
import app.messaging.SessionHolderBase;
import app.messaging.SessionHolderC;
import app.messaging.SessionToken;
import app.messaging.SharedUtils;
import app.messaging.StateUtils;
import app.messaging.StringTable;
import app.messaging.SwitchContinuation;
import app.messaging.Utils;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.CancellationSignal;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.encryptedbackups.passkey.util.EbApiResultExtensionsKt;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.quicklog.reliability.UserFlowConfig;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;

import libraries.fxpasskey.prf.BufferSource;

import org.json.JSONObject;

/**
 * Main API for EB Passkey setup.
 * Orchestrates passkey creation -> PRF output lookup -> recovery code generation -> key derivation ->
 * encryption -> upsert -> VD creation, and the linking of existing passkeys.
 *
 * Screens: com.garvoria.www.garvoria.caa.passkey.creation.async
 */
public final class EbPasskeySetupApi {

    /**
     * Backend entry for the backup calls: getCallback supplies the recovery code, its primary
     * manager runs the upsert, createForDevice builds the virtual device request, and
     * fetchPasskeys reads the already linked passkeys when linking.
     */
    public BackupContext vdApi;
    /**
     * Supplies the device id that createVirtualDevice passes to BackupContext.createForDevice
     * together with vdApi.
     */
    public DefaultDeviceId deviceInfo;
    /**
     * Queried with an account id and yields pairs of credential record and bundle;
     * runPasskeyCreation asks for the single new credential id, while linkPasskeysToBackup passes
     * null for the id set and filters the result itself.
     */
    public PrfProvider prfProvider;
    /**
     * Read only by linkPasskeysToBackup, which passes its user session and mobile config to the
     * config check that chooses between the full unlinked list and the ListUtils.drop result.
     */
    public ExperimentConfigHolder experimentConfig;
    public FlowLogger flowLogger;

    /**
     * Run the full passkey creation flow.
     */
    public static final Object runPasskeyCreation(Context context, FbUserSession fbUserSession, FlowIdResult flow,
            EbPasskeySetupApi api, String accountId, Continuation continuation) {
        // The outer try catches every throwable only to hand it to sneakyThrow, which rethrows it
        // unchanged, so checked exceptions can leave this method without a throws clause.
        try {
            // Working copies of flow and accountId. On the resume after the creation screen they
            // are reloaded from L$3 and L$1, because the PRF lookup and the encrypt step still
            // need them after the wait.
            FlowIdResult currentFlow = flow;
            String currentAccountId = accountId;
            RunCreationContinuation state;
            // Reuse the continuation when resuming, otherwise start a new one.
            resolveState: {
                if (continuation instanceof RunCreationContinuation) {
                    state = (RunCreationContinuation) continuation;
                    int savedLabel = state.label;
                    // The top bit of label marks a call made by this continuation's own resume.
                    // Subtracting Integer.MIN_VALUE clears it and leaves the step number, so
                    // 0x80000001 becomes 1. A continuation without the bit belongs to the caller
                    // and is wrapped in a fresh RunCreationContinuation starting at label 0.
                    if ((savedLabel & 0x80000000) != 0) {
                        state.label = savedLabel - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                state = new RunCreationContinuation(api, continuation);
            }
            Object result = state.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Step numbers: 0 is the first entry, 1 resumes after the creation screen returns, and
            // 2 resumes after encryptAndStoreRecoveryCode. Any other value throws
            // resumeBeforeInvoke.
            int label = state.label;
            ResultChannel channel;
            ChannelClosedException closed;
            // The nested labelled blocks act as exit paths. Leaving onClosed returns
            // AsyncResult.fromClosed for the channel. Leaving onFailure cancels the channel and
            // rethrows. Leaving onPending throws the pending throwable into those two handlers,
            // and leaving onEncrypted maps the encrypt step's result.
            onClosed: {
                Throwable failure;
                onFailure: {
                    Throwable pending;
                    onPending: {
                        ResultSink sink;
                        onEncrypted: {
                            onCreationFailure: {
                                int spill4;
                                int spill3;
                                int spill2;
                                int spill1;
                                int spill0;
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            throw CoroutineUtils.resumeBeforeInvoke();
                                        }
                                        // Resume after the encrypt step: only the sink in L$9 and
                                        // the channel in L$4 were kept, because the mapping below
                                        // needs nothing else.
                                        sink = (ResultSink) state.L$9;
                                        channel = (ResultChannel) state.L$4;
                                        try {
                                            // throwOnFailure raises the exception carried by a
                                            // failed resume. A ChannelClosedException becomes a
                                            // closed result, and any other throwable cancels the
                                            // channel and is rethrown.
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break onEncrypted;
                                        } catch (ChannelClosedException ex) {
                                            closed = ex;
                                            break onClosed;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break onFailure;
                                        }
                                    }
                                    // Resume after the creation screen: the int slots, sink,
                                    // channel, flow and account id saved before step 1 are
                                    // restored. The PRF lookup below uses the flow and account id.
                                    spill4 = state.I$4;
                                    spill3 = state.I$3;
                                    spill2 = state.I$2;
                                    spill1 = state.I$1;
                                    spill0 = state.I$0;
                                    sink = (ResultSink) state.L$6;
                                    channel = (ResultChannel) state.L$4;
                                    currentFlow = (FlowIdResult) state.L$3;
                                    currentAccountId = (String) state.L$1;
                                    try {
                                        // A failure carried into this resume takes the pending
                                        // path, which rethrows it into the same closed and failure
                                        // handlers that every other step of this method uses.
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } catch (Throwable t) {
                                        pending = t;
                                        break onCreationFailure;
                                    }
                                } else {
                                    // First entry: a fresh channel is created for this call. It is
                                    // both the channel the call's result is built from and the
                                    // sink that every lower step reports its failure tokens into.
                                    ResultUnwrapper2.throwOnFailure(result);
                                    channel = new ResultChannel();
                                    try {
                                        // Every value needed after the suspension is written into
                                        // the state before the call. A suspended call comes back
                                        // here only through a new invocation that reads them from
                                        // these slots, not from the parameters.
                                        state.L$0 = fbUserSession;
                                        state.L$1 = accountId;
                                        state.L$2 = null;
                                        state.L$3 = flow;
                                        state.L$4 = channel;
                                        state.L$5 = null;
                                        state.L$6 = channel;
                                        state.I$0 = 0;
                                        state.I$1 = 0;
                                        state.I$2 = 0;
                                        state.I$3 = 0;
                                        state.I$4 = 0;
                                        state.I$5 = 0;
                                        state.I$6 = 0;
                                        // Label 1 is set before the call, so a suspension inside
                                        // the screen resumes in the branch that restores the saved
                                        // values and reads the credential id.
                                        state.label = 1;
                                        result = launchGarvoriaCreationFlow(context, flow, state);
                                        // COROUTINE_SUSPENDED means the screen result will arrive
                                        // later by resuming the state. Any other value is already
                                        // the result and flows straight on to the cast below.
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        sink = channel;
                                        spill4 = 0;
                                        spill3 = 0;
                                        spill2 = 0;
                                        spill1 = 0;
                                        spill0 = 0;
                                    } catch (Throwable t) {
                                        pending = t;
                                        break onCreationFailure;
                                    }
                                }
                                String credentialId;
                                try {
                                    // The creation flow's result is read as the credential id
                                    // string. A null value means the screen finished without one
                                    // and leads to the PasskeyIdNotFound token.
                                    credentialId = (String) result;
                                } catch (Throwable t) {
                                    pending = t;
                                    break onCreationFailure;
                                }
                                try {
                                    if (credentialId != null) {
                                        // The lookup is limited to the one new credential id with
                                        // ReadMode.EncryptNewData, and only the first pair
                                        // returned is used. A null from ListUtils.first is treated
                                        // as no PRF output.
                                        Pair2 match = (Pair2) ListUtils.first(api.prfProvider.findPrfOutputs(currentAccountId,
                                                Collections.singleton(credentialId), ReadMode.EncryptNewData));
                                        if (match != null) {
                                            currentFlow.logFlowEvent("PRF_OUTPUT_FOUND");
                                            // In a pair, the first element is the CredentialRecord
                                            // holding the id and PRF input, and the second is the
                                            // CredentialBundle used for key derivation.
                                            // linkPasskeysToBackup splits pairs the same way.
                                            CredentialBundle bundle = (CredentialBundle) match.second;
                                            CredentialRecord keyRecord = (CredentialRecord) match.first;
                                            String recordId = keyRecord.credentialId;
                                            PrfInput prfInput = keyRecord.prfInput;
                                            // Only the channel and the sink survive the next
                                            // suspension. The other object slots are cleared so
                                            // the state object stops holding the session, flow and
                                            // account id.
                                            state.L$0 = null;
                                            state.L$1 = null;
                                            state.L$2 = null;
                                            state.L$3 = null;
                                            state.L$4 = channel;
                                            state.L$5 = null;
                                            state.L$6 = null;
                                            state.L$7 = null;
                                            state.L$8 = null;
                                            state.L$9 = sink;
                                            state.I$0 = spill0;
                                            state.I$1 = spill1;
                                            state.I$2 = spill2;
                                            state.I$3 = spill3;
                                            state.I$4 = spill4;
                                            state.label = 2;
                                            // Label 2 was set before this call, so a suspension
                                            // inside the encrypt step resumes in the branch that
                                            // only checks for failure and then maps the result.
                                            result = encryptAndStoreRecoveryCode(bundle, currentFlow, api, recordId,
                                                    currentAccountId, state, prfInput);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break onEncrypted;
                                        }
                                        // A missing PRF output and a missing credential id each
                                        // send their own token into the sink. Both then end
                                        // through the pending path with the value returned by
                                        // ExceptionFactory.createAndThrow.
                                        currentFlow.logFlowEvent("PRF_OUTPUT_MISSING");
                                        sink.send(PrfResultNotFound.INSTANCE);
                                    } else {
                                        sink.send(PasskeyIdNotFound.INSTANCE);
                                    }
                                    pending = ExceptionFactory.createAndThrow();
                                    break onPending;
                                } catch (ChannelClosedException ex) {
                                    closed = ex;
                                    break onClosed;
                                } catch (Throwable t) {
                                    failure = t;
                                    break onFailure;
                                }
                            }
                            try {
                                ExceptionRethrower.propagate(pending);
                                break onPending;
                            } catch (ChannelClosedException ex) {
                                closed = ex;
                                break onClosed;
                            } catch (Throwable t) {
                                failure = t;
                                break onFailure;
                            }
                        }
                        AsyncResult mapped;
                        mapResult: {
                            SessionHolderA2 holder;
                            try {
                                // A success value passes through unchanged. A failure's
                                // SessionToken must be non-null and is wrapped in a
                                // SessionHolderA2, which createPasskey later turns into an error
                                // code by the token's ordinal.
                                AsyncResult encryptResult = (AsyncResult) result;
                                if (encryptResult instanceof AsyncSuccess) {
                                    Object value = ((AsyncSuccess) encryptResult).value;
                                    mapped = new AsyncSuccess(value);
                                    break mapResult;
                                }
                                if (!(encryptResult instanceof AsyncFailure)) {
                                    // An AsyncResult that is neither a success nor a failure is
                                    // treated as an unexpected state and takes the pending path.
                                    pending = CoroutineUtils.unexpectedState();
                                    break onPending;
                                }
                                SessionToken token = (SessionToken) ((AsyncFailure) encryptResult).value;
                                Preconditions2.checkNotNull(token);
                                holder = new SessionHolderA2();
                                holder.session = token;
                            } catch (ChannelClosedException ex) {
                                closed = ex;
                                break onClosed;
                            } catch (Throwable t) {
                                failure = t;
                                break onFailure;
                            }
                            try {
                                mapped = new AsyncFailure(holder);
                            } catch (ChannelClosedException ex) {
                                closed = ex;
                                break onClosed;
                            } catch (Throwable t) {
                                failure = t;
                                break onFailure;
                            }
                        }
                        try {
                            // The mapped result is completed into the sink, and the call's own
                            // result is built from the channel with the value that complete
                            // returns.
                            return AsyncResult.fromValue(channel, (NoValue) sink.complete(mapped));
                        } catch (ChannelClosedException ex) {
                            closed = ex;
                            break onClosed;
                        } catch (Throwable t) {
                            failure = t;
                            break onFailure;
                        }
                    }
                    try {
                        throw pending;
                    } catch (ChannelClosedException ex) {
                        closed = ex;
                        break onClosed;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Failure path for any throwable other than ChannelClosedException: the channel is
                // cancelled first, then the throwable is handed to ExceptionRethrower.propagate
                // and thrown.
                channel.cancel();
                ExceptionRethrower.propagate(failure);
                throw failure;
            }
            // Closed path: the ChannelClosedException is not rethrown. The call instead returns
            // AsyncResult.fromClosed, built from this call's channel and that exception.
            suspended = AsyncResult.fromClosed(channel, closed);
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Launch the Garvoria creation screen and wait for its result.
     * Screen: com.garvoria.www.garvoria.caa.passkey.creation.async
     */
    public static final Object launchGarvoriaCreationFlow(Context context, FlowIdResult flow,
            Continuation continuation) {
        String originalName = SwitchContinuation.__redex_internal_original_name;
        // The caller's continuation is intercepted and wrapped in a SwitchContinuation. Its await
        // result becomes this method's return value, and runPasskeyCreation reads that value as
        // the credential id.
        Continuation intercepted = ContinuationFactory.intercepted(continuation);
        SwitchContinuation deferred = new SwitchContinuation(1, intercepted);
        // start and attachCancel run on the deferred before the screen is built, so it is set up
        // before any of the callbacks below are registered.
        deferred.start();
        deferred.attachCancel(CancellableTask.create(new CancellationSignal(), 155));
        // flow may be null here. Only the start event is guarded; the handlers and the dispatch
        // task receive flow as given.
        if (flow != null) {
            flow.logFlowEvent("GARVORIA_CREATION_FLOW_START");
        }

        BackupEntryPoint entryPoint = BackupEntryPoint.ENCRYPTED_BACKUPS;
        // The success, error and cancel handlers are all built around the same deferred and flow.
        // They are registered below under on_flow_success, on_flow_error and on_flow_cancel.
        FlowStepHandler onSuccess = new FlowStepHandler(deferred, flow, 10);
        FlowStepHandler onError = new FlowStepHandler(deferred, flow, 11);
        MultiTaskLambda2 onCancel = MultiTaskLambda2.create(deferred, flow, 33);
        Preconditions2.checkNotNull(context);
        // The screen context pairs the caller's context with the session read from that same
        // context.
        PaymentContext screenContext = PaymentContext.create(context, SharedUtils.getSessionFromContextNoInline(context));

        GarvoriaArgsBuilder extras = new GarvoriaArgsBuilder();
        // entry_point carries the ENCRYPTED_BACKUPS value. Setting bit 0 of requiredProps records
        // that this required prop is present, and the check before the screen is built verifies
        // it.
        String value = entryPoint.value;
        Map props = extras.props;
        props.put("entry_point", value);
        BitSet requiredProps = extras.requiredProps;
        requiredProps.set(0);
        // prf_input_first is put as an explicit null, so this call hands the screen no PRF input.
        props.put("prf_input_first", null);
        CallbackWrapper3 successCallback = CallbackWrapper3.create(onSuccess, extras, 11);
        Map callbacks = extras.callbacks;
        callbacks.put("on_flow_success", successCallback);
        callbacks.put("on_flow_error", CallbackWrapper3.create(onError, extras, 10));
        callbacks.put("on_flow_cancel", CallbackWrapper3.create(onCancel, extras, 9));

        GarvoriaScreenBuilder screenBuilder = new GarvoriaScreenBuilder(1);
        // nextClearBit(0) returns the first unset bit. With bit 0 set it returns 1, and 1 < 1 is
        // false, so the screen is built. Had entry_point not been recorded, it would return 0 and
        // the call would throw Missing Required Props.
        if (requiredProps.nextClearBit(0) < 1) {
            throw CollectionFactory.invalidArgument("Missing Required Props");
        }
        // The screen is built from the fixed async creation id with the props and callbacks above,
        // then shown with the screen context.
        StateUtils.createGarvoriaScreen(screenBuilder, "com.garvoria.www.garvoria.caa.passkey.creation.async", props, callbacks)
                .show(context, screenContext);
        // The launch task receives both flow and deferred. await then suspends the caller until
        // the deferred holds a value.
        ScreenLauncher.launch(context, DispatchTask.create(flow, deferred, 50));
        return deferred.await();
    }

    /**
     * Persist passkey metadata to the backend.
     */
    public static final Object upsertPasskeyData(ResultSink sink, FlowIdResult flow, PasskeyDataRecord record,
            EbPasskeySetupApi data, Continuation continuation) {
        try {
            ApiCallContinuation state;
            int savedLabel;
            // ApiCallContinuation is shared with createPasskey, so a state is reused only if its
            // variant is 7 and the top bit of its label is set. Otherwise a new state with variant
            // 7 wraps the caller.
            if (continuation instanceof ApiCallContinuation && (state = (ApiCallContinuation) continuation).variant == 7
                    && ((savedLabel = state.label) & 0x80000000) != 0) {
                state.label = savedLabel - Integer.MIN_VALUE;
            } else {
                state = new ApiCallContinuation(data, continuation, 7);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                // On resume, flow comes from slot3 and sink from slot1. Those slots must hold them
                // when the call suspends, or the fail event and token below go to the wrong
                // objects.
                flow = (FlowIdResult) state.slot3;
                sink = (ResultSink) state.slot1;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                flow.logFlowEvent("UPSERT_PASSKEY_DATA_START");
                BackupContext backupContext = data.vdApi;
                // record is checked before any of its fields is read, because every JSON key below
                // comes from it.
                Preconditions2.checkParam(record, 0);
                // The payload is a JSON object with keys v, erc, prf and pkid, plus a nested
                // drvspec. drvspec holds the four scopes and the salt, each written through its
                // toString.
                JSONObject jsonObject = CollectionFactory.newJsonObject();
                jsonObject.put("v", record.version);
                jsonObject.put("erc", record.encryptedRecoveryCode);
                jsonObject.put("prf", record.prfInput.input);
                jsonObject.put("pkid", record.credentialId);
                DerivationSpec derivationSpec = record.spec;
                JSONObject jsonObject2 = CollectionFactory.newJsonObject();
                jsonObject2.put("root_scope", derivationSpec.rootScope.toString());
                jsonObject2.put("root_rotatable_scope", derivationSpec.rootRotatableScope.toString());
                jsonObject2.put("root_stored_scope", derivationSpec.rootStoredScope.toString());
                jsonObject2.put("use_case_scope", derivationSpec.useCaseScope.toString());
                jsonObject2.put("salt", derivationSpec.salt.toString());
                jsonObject.put("drvspec", jsonObject2);
                // The JSON text is turned into bytes and base64-encoded. The mailbox task receives
                // this string, not the JSON object.
                String str = Utils.encodeBase64(LayoutHelpers.toBytesWithCharset(jsonObject.toString()), 0);
                BackupManager2 manager = backupContext.primary;
                BackupCallback callback = BackupCallback.create();
                // When the manager's guard reports the backend unavailable, the callback is
                // completed as unavailable at once instead of running the mailbox task. The await
                // below still runs on that callback.
                if (!manager.guard.isAvailable()) {
                    BackupManager2.completeUnavailable(callback);
                } else {
                    MailboxApiHandle mailboxApi = manager.mailboxApi;
                    CallbackAdapter adapter = new CallbackAdapter(callback, 5);
                    MailboxInstance mailbox = MailboxExecutor.getMailbox(mailboxApi);
                    MailboxFutureImpl future = CancellableTask.create(mailbox, adapter);
                    // The task is queued on the mailbox executor with an adapter around the
                    // callback, so the callback awaited below is what receives the backend's
                    // answer.
                    MailboxExecutor.execute(future, mailbox, new CreateTaskRunnable(mailboxApi, future, str, 0), false);
                }
                // slot1 receives the sink here, and suspendAt is given the flow, the sink, the
                // state and step 1 before the callback is awaited.
                state.slot1 = sink;
                ApiCallContinuation.suspendAt(null, flow, sink, state, 1);
                result = EbApiResultExtensionsKt.awaitResult(callback, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Only a success whose value is truthy counts. A falsy success and a failure both fall
            // through to the fail path; for example, a success carrying false logs
            // UPSERT_PASSKEY_DATA_FAIL.
            AsyncResult upsertResult = (AsyncResult) result;
            if (upsertResult instanceof AsyncSuccess) {
                if (CollectionFactory.isTruthy(((AsyncSuccess) upsertResult).value)) {
                    flow.logFlowEvent("UPSERT_PASSKEY_DATA_SUCCESS");
                    return Unit.INSTANCE;
                }
            } else if (!(upsertResult instanceof AsyncFailure)) {
                throw CoroutineUtils.unexpectedState();
            }
            flow.logFlowEvent("UPSERT_PASSKEY_DATA_FAIL");
            // The UpsertPasskeyDataFail token is sent into the caller's sink before the throw, so
            // the caller's channel holds the token when its handlers receive the thrown value.
            sink.send(SessionToken.UpsertPasskeyDataFail);
            throw ExceptionFactory.createAndThrow();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generate a Recovery Code via VD API.
     */
    public static final Object generateRecoveryCode(ResultSink sink, FlowIdResult flow, EbPasskeySetupApi data,
            Continuation continuation) {
        FetchContinuation state;
        int savedLabel;
        // FetchContinuation is reused only when its variant is 4 and the top label bit is set. Any
        // other continuation is wrapped in a new variant-4 state.
        if (continuation instanceof FetchContinuation && (state = (FetchContinuation) continuation).variant == 4
                && ((savedLabel = state.label) & 0x80000000) != 0) {
            state.label = savedLabel - Integer.MIN_VALUE;
        } else {
            state = new FetchContinuation(data, continuation, 4);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            // On resume, sink and flow come back from slot3 and slot2, matching what was written
            // before the await.
            sink = (ResultSink) state.slot3;
            flow = (FlowIdResult) state.slot2;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            flow.logFlowEvent("GENERATE_RECOVERY_CODE_START");
            // The code comes from the backend through the callback for PasskeyType.PASSKEY. slot1
            // is cleared, and flow and sink are saved before the wait so the resume can restore
            // them.
            BackupCallback callback = data.vdApi.getCallback(PasskeyType.PASSKEY);
            state.slot1 = null;
            state.slot2 = flow;
            state.slot3 = sink;
            state.label = 1;
            result = EbApiResultExtensionsKt.awaitResult(callback, state);
            if (result == suspended) {
                return suspended;
            }
        }
        AsyncResult codeResult = (AsyncResult) result;
        AsyncResult mapped;
        // A success passes its value through. A failure is logged and replaced by AsyncFailure
        // holding GenerateRcFail, so callers see that token whatever the backend error was.
        if (codeResult instanceof AsyncSuccess) {
            Object value = ((AsyncSuccess) codeResult).value;
            mapped = new AsyncSuccess(value);
        } else {
            if (!(codeResult instanceof AsyncFailure)) {
                throw CoroutineUtils.unexpectedState();
            }
            flow.logFlowEvent("GENERATE_RECOVERY_CODE_FAIL");
            SessionToken token = SessionToken.GenerateRcFail;
            mapped = new AsyncFailure(token);
        }
        // The success event is logged only after mapping. The value that sink.complete returns is
        // handed back, and encryptAndStoreRecoveryCode reads it as the plain recovery-code string.
        if (mapped instanceof AsyncSuccess) {
            flow.logFlowEvent("GENERATE_RECOVERY_CODE_SUCCESS");
        }
        return sink.complete(mapped);
    }

    /**
     * Generate a recovery code, encrypt it with the key derived from the passkey, upsert the passkey data and
     * create the VD.
     */
    public static final Object encryptAndStoreRecoveryCode(CredentialBundle bundle, FlowIdResult flow,
            EbPasskeySetupApi data, String credentialId, String accountId, Continuation continuation,
            PrfInput prfInput) {
        // Step numbers: 1 resumes after generateRecoveryCode, 2 after upsertPasskeyData and 3
        // after createVirtualDevice. All steps share one ResultChannel created on first entry.
        try {
            // Working copies of the arguments. After the recovery code arrives they are reloaded
            // from L$0, L$1, L$3 and L$4, because key derivation and the record still need them.
            FlowIdResult currentFlow = flow;
            PrfInput currentPrfInput = prfInput;
            String currentCredentialId = credentialId;
            CredentialBundle currentBundle = bundle;
            EncryptContinuation state;
            resolveState: {
                if (continuation instanceof EncryptContinuation) {
                    state = (EncryptContinuation) continuation;
                    int savedLabel = state.label;
                    // As in the other steps, a set top bit means this continuation's own resume.
                    // Clearing it yields the step number, and any other continuation gets a fresh
                    // EncryptContinuation.
                    if ((savedLabel & 0x80000000) != 0) {
                        state.label = savedLabel - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                state = new EncryptContinuation(data, continuation);
            }
            Object result = state.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            ResultChannel channel;
            ChannelClosedException closed;
            onClosed: {
                Throwable failure;
                onFailure: {
                    ResultSink sink;
                    onVirtualDeviceCreated: {
                        int spill4;
                        int spill3;
                        int spill2;
                        int spill1;
                        int spill0;
                        onUpserted: {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            throw CoroutineUtils.resumeBeforeInvoke();
                                        }
                                        // After the virtual device step, only the sink and the
                                        // channel are restored, because completing the result
                                        // needs nothing else.
                                        sink = (ResultSink) state.L$7;
                                        channel = (ResultChannel) state.L$5;
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break onVirtualDeviceCreated;
                                        } catch (ChannelClosedException ex) {
                                            closed = ex;
                                            break onClosed;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break onFailure;
                                        }
                                    }
                                    // After the upsert, flow, sink and channel are restored, and
                                    // control moves straight to virtual device creation. The
                                    // upsert's own return value is not used.
                                    spill4 = state.I$4;
                                    spill3 = state.I$3;
                                    spill2 = state.I$2;
                                    spill1 = state.I$1;
                                    spill0 = state.I$0;
                                    sink = (ResultSink) state.L$7;
                                    channel = (ResultChannel) state.L$5;
                                    currentFlow = (FlowIdResult) state.L$3;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break onUpserted;
                                    } catch (ChannelClosedException ex) {
                                        closed = ex;
                                        break onClosed;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break onFailure;
                                    }
                                }
                                // After the recovery code arrives, every value that encryption and
                                // the record need is restored from the state, including the bundle
                                // and the PRF input.
                                spill4 = state.I$4;
                                spill3 = state.I$3;
                                spill2 = state.I$2;
                                spill1 = state.I$1;
                                spill0 = state.I$0;
                                sink = (ResultSink) state.L$7;
                                channel = (ResultChannel) state.L$5;
                                currentPrfInput = (PrfInput) state.L$4;
                                currentFlow = (FlowIdResult) state.L$3;
                                currentCredentialId = (String) state.L$1;
                                currentBundle = (CredentialBundle) state.L$0;
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (ChannelClosedException ex) {
                                    closed = ex;
                                    break onClosed;
                                } catch (Throwable t) {
                                    failure = t;
                                    break onFailure;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                spill4 = 0;
                                // The new channel is this call's result channel and also the sink
                                // passed to generateRecoveryCode and upsertPasskeyData, so their
                                // failure tokens land in it.
                                channel = new ResultChannel();
                                sink = channel;
                                try {
                                    state.L$0 = bundle;
                                    state.L$1 = credentialId;
                                    state.L$2 = accountId;
                                    state.L$3 = flow;
                                    state.L$4 = prfInput;
                                    state.L$5 = sink;
                                    state.L$6 = null;
                                    state.L$7 = sink;
                                    state.I$0 = 0;
                                    state.I$1 = 0;
                                    state.I$2 = 0;
                                    state.I$3 = 0;
                                    state.I$4 = 0;
                                    state.label = 1;
                                    // generateRecoveryCode completes its mapped result into this
                                    // sink and returns the value that is read below as the
                                    // recovery code.
                                    result = generateRecoveryCode(sink, flow, data, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (ChannelClosedException ex) {
                                    closed = ex;
                                    break onClosed;
                                } catch (Throwable t) {
                                    failure = t;
                                    break onFailure;
                                }
                                spill1 = 0;
                                spill3 = 0;
                                spill2 = 0;
                                spill0 = 0;
                            }
                            PasskeyDataRecord record;
                            try {
                                String rawRecoveryCode = (String) result;
                                // The credential id and the base64 form of the PRF input bytes are
                                // attached to the flow before derivation starts.
                                currentFlow.putString("credential_id", currentCredentialId);
                                currentFlow.put("prf_input", Utils.encodeBase64(currentPrfInput.input.bytes, 11));
                                Preconditions2.checkNotNull(currentBundle);
                                // A fresh 32-byte salt from SecureRandom is used for deriving the
                                // key and is also stored as spec.salt. The upserted drvspec
                                // therefore carries the same salt that produced the key.
                                byte[] randBytes = new byte[32];
                                new SecureRandom().nextBytes(randBytes);
                                BufferSource source = new BufferSource(randBytes);
                                BufferSource source2 = currentBundle.rootScope;
                                BufferSource source3 = currentBundle.rotatableScope;
                                BufferSource source4 = currentBundle.storedScope;
                                Charset charset = CharsetConstants.UTF_8;
                                // The use-case scope is the UTF-8 bytes of ENCRYPTED_BACKUP. The
                                // same bytes are passed again as the scope for deriveKey, so the
                                // stored use_case_scope matches the one actually used.
                                byte[] useCaseBytes = "ENCRYPTED_BACKUP".getBytes(charset);
                                BufferSource source5 = new BufferSource(useCaseBytes);
                                // The root scope must be non-null, and the rotatable and stored
                                // scopes are checked as well, since all three are written into the
                                // spec and then into drvspec.
                                Preconditions2.checkNotNull(source2);
                                Preconditions2.checkParam(source3, 1);
                                Preconditions2.checkParam(source4, 2);
                                DerivationSpec spec = new DerivationSpec();
                                spec.rootScope = source2;
                                spec.rootRotatableScope = source3;
                                spec.rootStoredScope = source4;
                                spec.useCaseScope = source5;
                                spec.salt = source;
                                byte[] defaultSalt = KeyDerivation.DEFAULT_SALT;
                                byte[] scopeBytes = "ENCRYPTED_BACKUP".getBytes(charset);
                                // Derivation takes the whole bundle, the ENCRYPTED_BACKUP scope
                                // and the new salt. A null result is the one failure signal
                                // checked.
                                DerivedKey derivedKey = KeyDerivation.deriveKey(currentBundle, new BufferSource(scopeBytes), source);

                                // Without a key: log the event, send EncryptionKeyDerivationFailed
                                // into the sink and throw. The thrown value reaches the outer
                                // handlers like any other step failure.
                                if (derivedKey == null) {
                                    currentFlow.logFlowEvent("ENCRYPTION_KEY_DERIVATION_FAIL");
                                    sink.send(SessionToken.EncryptionKeyDerivationFailed);
                                    throw ExceptionFactory.createAndThrow();
                                }

                                currentFlow.logFlowEvent("ENCRYPTION_KEY_DERIVATION_SUCCESS");
                                Preconditions2.checkParam(rawRecoveryCode, 1);

                                String encryptedCode;
                                try {
                                    byte[] plaintextBytes = rawRecoveryCode.getBytes(charset);

                                    // AES/GCM/NoPadding encrypts the UTF-8 bytes of the code with
                                    // the derived key bytes. Mode 1 passed to init is
                                    // Cipher.ENCRYPT_MODE.
                                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                    byte[] keyBytes = derivedKey.key.bytes;
                                    SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

                                    // A new random 12-byte IV is drawn for every encryption. GCM
                                    // must not reuse an IV under the same key, so this must stay
                                    // per call and never move outside it.
                                    byte[] iv = new byte[12];
                                    new SecureRandom().nextBytes(iv);

                                    cipher.init(1, keySpec, new IvParameterSpec(iv));
                                    byte[] ciphertext = cipher.doFinal(plaintextBytes);
                                    // doFinal returns the ciphertext followed by the GCM
                                    // authentication tag. Before base64, bytes 0 to 11 are the IV
                                    // and byte 12 onward is the ciphertext with tag, so a reader
                                    // splits at offset 12.
                                    Preconditions2.checkNotNullValue(ciphertext);

                                    // The IV is stored in front of the ciphertext.
                                    encryptedCode = Utils.encodeBase64(ByteArrays.concat(iv, ciphertext), 11);
                                } catch (Exception e) {
                                    // Any Exception from cipher lookup, init or doFinal is logged
                                    // and reported as EncryptionFail, then ends the call through
                                    // the thrown value. A ChannelClosedException from this send is
                                    // not caught here and reaches the outer closed handler.
                                    Logger4.error("CryptoUtil", e, "encryptRecoveryCode");
                                    currentFlow.logFlowEvent("ENCRYPT_RECOVERY_CODE_FAIL");
                                    sink.send(SessionToken.EncryptionFail);
                                    throw ExceptionFactory.createAndThrow();
                                }

                                currentFlow.logFlowEvent("ENCRYPT_RECOVERY_CODE_SUCCESS");
                                // The version 5 record holds the base64 IV-plus-ciphertext, the
                                // credential id, the PRF input and the derivation spec.
                                // upsertPasskeyData serialises exactly these fields.
                                record = new PasskeyDataRecord();
                                record.version = 5;
                                record.encryptedRecoveryCode = encryptedCode;
                                record.credentialId = currentCredentialId;
                                record.prfInput = currentPrfInput;
                                record.spec = spec;
                            } catch (ChannelClosedException ex) {
                                closed = ex;
                                break onClosed;
                            } catch (Throwable t) {
                                failure = t;
                                break onFailure;
                            }
                            try {
                                // Before the upsert, only flow, channel and sink are kept in the
                                // state. The record is passed directly and is not needed after
                                // resuming.
                                state.L$0 = null;
                                state.L$1 = null;
                                state.L$2 = null;
                                state.L$3 = currentFlow;
                                state.L$4 = null;
                                state.L$5 = channel;
                                state.L$6 = null;
                                state.L$7 = sink;
                                state.L$8 = null;
                                state.L$9 = null;
                                state.L$10 = null;
                                state.L$11 = null;
                                state.I$0 = spill0;
                                state.I$1 = spill1;
                                state.I$2 = spill2;
                                state.I$3 = spill3;
                                state.I$4 = spill4;
                                state.label = 2;
                                // The upsert returns Unit on success and throws after sending its
                                // token on failure, so only suspension is tested here.
                                if (upsertPasskeyData(sink, currentFlow, record, data, state) == suspended) {
                                    return suspended;
                                }
                            } catch (ChannelClosedException ex) {
                                closed = ex;
                                break onClosed;
                            } catch (Throwable t) {
                                failure = t;
                                break onFailure;
                            }
                        }
                        // Always create VD after passkey verified
                        try {
                            // This step is reached only when the upsert returned or resumed
                            // without failure. The device result is completed into the sink below.
                            state.L$0 = null;
                            state.L$1 = null;
                            state.L$2 = null;
                            state.L$3 = null;
                            state.L$4 = null;
                            state.L$5 = channel;
                            state.L$6 = null;
                            state.L$7 = sink;
                            state.L$8 = null;
                            state.L$9 = null;
                            state.L$10 = null;
                            state.L$11 = null;
                            state.I$0 = spill0;
                            state.I$1 = spill1;
                            state.I$2 = spill2;
                            state.I$3 = spill3;
                            state.I$4 = spill4;
                            state.label = 3;
                            result = createVirtualDevice(currentFlow, data, state);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (ChannelClosedException ex) {
                            closed = ex;
                            break onClosed;
                        } catch (Throwable t) {
                            failure = t;
                            break onFailure;
                        }
                    }
                    try {
                        // The device result is completed into this call's sink. The call then
                        // returns a value result carrying NoValue built from the channel.
                        sink.complete((AsyncResult) result);
                        return AsyncResult.fromValue(channel, NoValue.INSTANCE);
                    } catch (ChannelClosedException ex) {
                        closed = ex;
                        break onClosed;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                channel.cancel();
                ExceptionRethrower.propagate(failure);
                throw failure;
            }
            suspended = AsyncResult.fromClosed(channel, closed);
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Create the virtual device.
     */
    public static final Object createVirtualDevice(FlowIdResult flow, EbPasskeySetupApi data,
            Continuation continuation) {
        try {
            CreateVdContinuation state;
            resolveState: {
                if (continuation instanceof CreateVdContinuation) {
                    state = (CreateVdContinuation) continuation;
                    int savedLabel = state.label;
                    // The top label bit set means a resume of this step; any other continuation is
                    // wrapped in a fresh CreateVdContinuation.
                    if ((savedLabel & 0x80000000) != 0) {
                        state.label = savedLabel - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                state = new CreateVdContinuation(data, continuation);
            }
            Object result = state.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            ResultSink sink;
            ResultChannel channel;
            Throwable failure;
            ChannelClosedException closed;
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                // On resume, sink, channel and flow come from L$4, L$1 and L$0. Unlike the larger
                // steps, the closed and failure handling is written inline in each branch.
                sink = (ResultSink) state.L$4;
                channel = (ResultChannel) state.L$1;
                flow = (FlowIdResult) state.L$0;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (ChannelClosedException ex) {
                    closed = ex;
                    Object closedResult = AsyncResult.fromClosed(channel, closed);
                    return closedResult;
                } catch (Throwable t) {
                    failure = t;
                    channel.cancel();
                    ExceptionRethrower.propagate(failure);
                    throw failure;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // This step creates its own channel instead of using the caller's sink. The caller
                // receives the device outcome from this method's return value and completes it
                // into its own sink.
                channel = new ResultChannel();
                try {
                    flow.logFlowEvent("CREATE_VIRTUAL_DEVICE_START");
                    // The request is built from vdApi and the id from deviceInfo, then awaited.
                    // flow, channel and sink are saved first so the resume can restore them.
                    BackupCallback callback = BackupContext.createForDevice(data.vdApi, data.deviceInfo.getDeviceId());
                    state.L$0 = flow;
                    state.L$1 = channel;
                    state.L$2 = null;
                    state.L$3 = null;
                    state.L$4 = channel;
                    state.I$0 = 0;
                    state.I$1 = 0;
                    state.I$2 = 0;
                    state.I$3 = 0;
                    state.I$4 = 0;
                    state.label = 1;
                    result = EbApiResultExtensionsKt.awaitResult(callback, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    sink = channel;
                } catch (ChannelClosedException ex) {
                    closed = ex;
                    Object closedResult = AsyncResult.fromClosed(channel, closed);
                    return closedResult;
                } catch (Throwable t) {
                    failure = t;
                    channel.cancel();
                    ExceptionRethrower.propagate(failure);
                    throw failure;
                }
            }
            try {
                AsyncResult createResult = (AsyncResult) result;
                AsyncResult mapped;
                // A failure is logged and replaced by AsyncFailure holding CreateVdFail. A success
                // passes its value through unchanged.
                if (createResult instanceof AsyncSuccess) {
                    Object value = ((AsyncSuccess) createResult).value;
                    mapped = new AsyncSuccess(value);
                } else {
                    if (!(createResult instanceof AsyncFailure)) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    flow.logFlowEvent("CREATE_VIRTUAL_DEVICE_FAIL");
                    SessionToken token = SessionToken.CreateVdFail;
                    mapped = new AsyncFailure(token);
                }
                // The mapped result is completed into this method's own sink before the success
                // event is logged and a Unit value result is returned.
                sink.complete(mapped);
                flow.logFlowEvent("CREATE_VIRTUAL_DEVICE_SUCCESS");
                return AsyncResult.fromValue(channel, Unit.INSTANCE);
            } catch (ChannelClosedException ex) {
                closed = ex;
                Object closedResult = AsyncResult.fromClosed(channel, closed);
                return closedResult;
            } catch (Throwable t) {
                failure = t;
            }
            // Throwables other than ChannelClosedException cancel the channel and are rethrown,
            // the same way as in the other steps.
            channel.cancel();
            ExceptionRethrower.propagate(failure);
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passkey setup entry point: wraps runPasskeyCreation in the "passkey_setup" user flow and maps failures
     * to error codes.
     */
    public final Object createPasskey(Context context, FbUserSession fbUserSession, FlowIdResult flow,
            String accountId, Continuation continuation) {
        // Working copies of flow and context. After resuming, they are read back from slot4 and
        // slot3 for the after-creation checks.
        FlowIdResult currentFlow = flow;
        Context currentContext = context;
        ApiCallContinuation state;
        int savedLabel;
        // ApiCallContinuation is reused only when its variant is 6 and the top label bit is set.
        // upsertPasskeyData shares the class with variant 7, so the variant check keeps the two
        // apart.
        if (continuation instanceof ApiCallContinuation && (state = (ApiCallContinuation) continuation).variant == 6
                && ((savedLabel = state.label) & 0x80000000) != 0) {
            state.label = savedLabel - Integer.MIN_VALUE;
        } else {
            state = new ApiCallContinuation(this, continuation, 6);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            currentFlow = (FlowIdResult) state.slot4;
            currentContext = (Context) state.slot3;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Start user flow
            UserFlowConfig flowConfig = new UserFlowConfig("passkey_setup", false);
            flow.logger.flowStart(flow.flowId, flowConfig);

            // Log GMS version
            Application app = AppContextProvider.getApplication();
            ServiceLocator5.requireService(196977);
            int gmsVersion = PlayServicesVersions.getVersion(app);
            flow.logger.flowAnnotate(flow.flowId, "gms_version", gmsVersion);

            Preconditions2.checkParam(context, 0);
            // The keyguard service must exist. The null check fails with a message from the string
            // table before the cast to KeyguardManager.
            Object service = context.getSystemService("keyguard");
            Preconditions2.checkNotNullMessage(service, StringTable.lookupString(79));
            // The before-reading is derived from isDeviceSecure through LazyMode's int value and
            // stored as a string. The same expression is repeated after creation under
            // is_device_secure_after.
            flow.putString("is_device_secure_before",
                    (((KeyguardManager) service).isDeviceSecure() ? LazyMode.ON : LazyMode.OFF).intValue() != 0
                    ? "not_secure" : "secure");

            // fbUserSession goes into slot1, and suspendAt receives context, flow, the state and
            // step 1 before the creation state machine runs.
            state.slot1 = fbUserSession;
            ApiCallContinuation.suspendAt(null, context, flow, state, 1);
            result = runPasskeyCreation(context, fbUserSession, flow, this, accountId, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // This line is reached either directly or after resuming. The result is an AsyncResult
        // whose failure value is one of the error types checked below.
        AsyncResult creationResult = (AsyncResult) result;

        // Context and flow are checked here because on the resume path they come from the state
        // rather than the parameters.
        Preconditions2.checkNotNull(currentContext);
        Preconditions2.checkParam(currentFlow, 1);
        Object service2 = currentContext.getSystemService("keyguard");
        Preconditions2.checkNotNullMessage(service2, StringTable.lookupString(79));
        currentFlow.putString("is_device_secure_after",
                (((KeyguardManager) service2).isDeviceSecure() ? LazyMode.ON : LazyMode.OFF).intValue() != 0
                ? "not_secure" : "secure");

        // A success is logged, ends the flow successfully and is returned unchanged.
        if (creationResult instanceof AsyncSuccess) {
            Logger4.info("EbPasskeySetupApi", "Passkey creation succeeded");
            currentFlow.logger.flowEndSuccess(currentFlow.flowId);
            return creationResult;
        }
        if (!(creationResult instanceof AsyncFailure)) {
            throw CoroutineUtils.unexpectedState();
        }
        // Failures are turned into an error type string. The two lookup tokens are matched by
        // class, and SessionHolderA2 by the ordinal of its SessionToken.
        SessionHolderBase error = (SessionHolderBase) ((AsyncFailure) creationResult).value;
        String errorType;
        if (error instanceof PrfResultNotFound) {
            errorType = "PRF_RESULT_NOT_FOUND";
        } else if (error instanceof PasskeyIdNotFound) {
            errorType = "PASSKEY_ID_NOT_FOUND";
        } else {
            // Any other error type throws an unexpected-state error, so the flow is not ended in
            // that case.
            if (!(error instanceof SessionHolderA2)) {
                throw CoroutineUtils.unexpectedState();
            }
            // The switch ties SessionToken's declaration order to the codes: 0 is
            // GENERATE_RC_FAIL, 1 ENCRYPTION_KEY_DERIVATION_FAIL, 2 ENCRYPTION_FAIL, 3
            // UPSERT_PASSKEY_DATA_FAIL and 4 CREATE_VD_FAIL. Reordering the enum changes the
            // reported code, and any other ordinal throws.
            int ordinal = ((SessionHolderA2) error).session.ordinal();
            switch (ordinal) {
                case 4:
                    errorType = "CREATE_VD_FAIL";
                    break;
                case 0:
                    errorType = "GENERATE_RC_FAIL";
                    break;
                case 3:
                    errorType = "UPSERT_PASSKEY_DATA_FAIL";
                    break;
                case 1:
                    errorType = "ENCRYPTION_KEY_DERIVATION_FAIL";
                    break;
                case 2:
                    errorType = "ENCRYPTION_FAIL";
                    break;
                default:
                    throw CoroutineUtils.unexpectedState();
            }
        }
        // The same string is used as the error code, the error message and the flowEndFail reason.
        // The failed result is still returned to the caller rather than thrown.
        currentFlow.putString("create_credential_error_code", errorType);
        currentFlow.putString("create_credential_error_message", errorType);
        currentFlow.logger.flowEndFail(currentFlow.flowId, errorType, null);
        return creationResult;
    }

    /**
     * Link existing passkeys to backup.
     * Fetches the stored passkey data, keeps the local passkeys that are not linked yet and runs
     * encryptAndStoreRecoveryCode for each of them.
     */
    public final Object linkPasskeysToBackup(FlowIdResult flow, String accountId, Continuation continuation) {
        try {
            FlowIdResult currentFlow = flow;
            String currentAccountId = accountId;
            LinkContinuation state;
            int savedLabel;
            // LinkContinuation is reused only when its variant is 0 and the top label bit is set.
            // Step 1 resumes after fetchPasskeys, and step 2 after one encryptAndStoreRecoveryCode
            // call inside the loop.
            if (continuation instanceof LinkContinuation && (state = (LinkContinuation) continuation).variant == 0
                    && ((savedLabel = state.label) & 0x80000000) != 0) {
                state.label = savedLabel - Integer.MIN_VALUE;
            } else {
                state = new LinkContinuation(this, continuation, 0);
            }
            Object result = state.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            ResultChannel channel;
            ChannelClosedException closed;
            onClosed: {
                Throwable failure;
                onFailure: {
                    RuntimeException pending;
                    onPending: {
                        int spill4;
                        int spill3;
                        int spill2;
                        int spill1;
                        int spill0;
                        // Loop state kept across suspensions: the iterator over the passkeys to
                        // link, the list of linked items, and a Ref holding the first failure
                        // token.
                        Iterator iterator;
                        Ref.ObjectRef firstSessionError;
                        List linkedItems;
                        ResultSink sink;
                        startLinking: {
                            List candidates;
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        throw CoroutineUtils.resumeBeforeInvoke();
                                    }
                                    // Resume after one passkey was processed. The pair being
                                    // linked (slot13) is restored together with the iterator, the
                                    // items and the error Ref, so the loop continues where it
                                    // stopped.
                                    spill4 = state.intSlot4;
                                    spill3 = state.intSlot3;
                                    spill2 = state.intSlot2;
                                    spill1 = state.intSlot1;
                                    spill0 = state.intSlot0;
                                    Pair2 currentPair = (Pair2) state.slot13;
                                    iterator = (Iterator) state.slot12;
                                    firstSessionError = (Ref.ObjectRef) state.slot10;
                                    linkedItems = (List) state.slot9;
                                    sink = (ResultSink) state.slot17;
                                    channel = (ResultChannel) state.slot15;
                                    currentFlow = (FlowIdResult) state.slot7;
                                    currentAccountId = (String) state.slot6;
                                    AsyncResult insertResult;
                                    // This resume path repeats the post-call handling inside the
                                    // loop below. A change to how a success or a failure is
                                    // recorded must be made in both places.
                                    addLinked: {
                                        LinkedPasskeyItem item;
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            insertResult = (AsyncResult) result;
                                            if (!(insertResult instanceof AsyncSuccess)) {
                                                break addLinked;
                                            }
                                            // A success turns the pair's credential id and PRF
                                            // input, both required non-null, into a
                                            // LinkedPasskeyItem that is added to the list.
                                            CredentialRecord bundle = (CredentialRecord) currentPair.first;
                                            String linkedId = bundle.credentialId;
                                            PrfInput linkedPrfInput = bundle.prfInput;
                                            Preconditions2.checkNotNull(linkedId);
                                            Preconditions2.checkParam(linkedPrfInput, 1);
                                            item = new LinkedPasskeyItem();
                                            item.credentialId = linkedId;
                                            item.prfInput = linkedPrfInput;
                                        } catch (ChannelClosedException ex) {
                                            closed = ex;
                                            break onClosed;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break onFailure;
                                        }
                                        try {
                                            linkedItems.add(item);
                                        } catch (ChannelClosedException ex) {
                                            closed = ex;
                                            break onClosed;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break onFailure;
                                        }
                                    }
                                    try {
                                        // Only the first failure token is kept. If a token is
                                        // already stored, it wins over the new one.
                                        if (insertResult instanceof AsyncFailure) {
                                            SessionToken token = (SessionToken) ((AsyncFailure) insertResult).value;
                                            SessionToken existing = (SessionToken) firstSessionError.element;
                                            firstSessionError.element = existing != null ? existing : token;
                                        }
                                        break startLinking;
                                    } catch (ChannelClosedException ex) {
                                        closed = ex;
                                        break onClosed;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break onFailure;
                                    }
                                }
                                // Resume after fetchPasskeys: the candidates from the PRF lookup
                                // are restored from slot18 for filtering.
                                spill4 = state.intSlot4;
                                spill3 = state.intSlot3;
                                spill2 = state.intSlot2;
                                spill1 = state.intSlot1;
                                spill0 = state.intSlot0;
                                candidates = (List) state.slot18;
                                sink = (ResultSink) state.slot17;
                                channel = (ResultChannel) state.slot15;
                                currentFlow = (FlowIdResult) state.slot7;
                                currentAccountId = (String) state.slot6;
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (ChannelClosedException ex) {
                                    closed = ex;
                                    break onClosed;
                                } catch (Throwable t) {
                                    failure = t;
                                    break onFailure;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                spill4 = 0;
                                channel = new ResultChannel();
                                try {
                                    // All candidates for the account are read with a null
                                    // credential-id set. An empty list sends NoPasskeysFound and
                                    // ends through the pending path without calling the backend.
                                    candidates = prfProvider.findPrfOutputs(accountId, null, ReadMode.EncryptNewData);
                                    if (candidates.isEmpty()) {
                                        channel.send(NoPasskeysFound.INSTANCE);
                                        pending = ExceptionFactory.createAndThrow();
                                        break onPending;
                                    }
                                    // State is saved before fetchPasskeys. Step 1 needs only the
                                    // account, the flow, the channel, the sink and the candidates.
                                    BackupContext backupContext = vdApi;
                                    state.slot6 = accountId;
                                    state.slot7 = flow;
                                    state.slot15 = channel;
                                    state.slot16 = null;
                                    state.slot17 = channel;
                                    state.slot18 = candidates;
                                    state.slot19 = channel;
                                    state.intSlot0 = 0;
                                    state.intSlot1 = 0;
                                    state.intSlot2 = 0;
                                    state.intSlot3 = 0;
                                    state.intSlot4 = 0;
                                    state.label = 1;
                                    // Fetch existing linked items to find which were already linked
                                    result = EbPasskeyCommonApiKt.fetchPasskeys(backupContext, flow, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    sink = channel;
                                    spill3 = 0;
                                    spill2 = 0;
                                    spill1 = 0;
                                    spill0 = 0;
                                } catch (ChannelClosedException ex) {
                                    closed = ex;
                                    break onClosed;
                                } catch (Throwable t) {
                                    failure = t;
                                    break onFailure;
                                }
                            }
                            try {
                                // A fetched PasskeyList is converted to a FlowSource. A fetch
                                // failure keeps its AsyncFailure and leads to ListFailed below.
                                AsyncResult fetchResult = (AsyncResult) result;
                                if (fetchResult instanceof AsyncSuccess) {
                                    FlowSource linked = EbPasskeyCommonApiKt.toSource((PasskeyList) ((AsyncSuccess) fetchResult).value);
                                    fetchResult = new AsyncSuccess(linked);
                                } else if (!(fetchResult instanceof AsyncFailure)) {
                                    pending = CoroutineUtils.unexpectedState();
                                    break onPending;
                                }
                                if (fetchResult instanceof AsyncSuccess) {
                                    FlowSource linked = (FlowSource) ((AsyncSuccess) fetchResult).value;
                                    // Filter unlinked
                                    ArrayList unlinkedPasskeys = CollectionFactory.newArrayList();
                                    List allPasskeys = unlinkedPasskeys;
                                    // A candidate counts as linked only if some fetched record
                                    // matches both its credential id and its PRF input. For
                                    // example, with candidates (id1, p1) and (id2, p2) and a
                                    // fetched record (id1, p1), only (id2, p2) stays; a fetched
                                    // (id2, p3) would not remove it.
                                    nextCandidate: for (Object candidate : candidates) {
                                        CredentialRecord bundle = (CredentialRecord) ((Pair2) candidate).first;
                                        for (Iterator linkedIterator = linked.iterator(); linkedIterator.hasNext();) {
                                            PasskeyDataRecord linkedRecord = (PasskeyDataRecord) linkedIterator.next();
                                            if (Preconditions2.areEqual(linkedRecord.credentialId, bundle.credentialId)
                                                    && Preconditions2.areEqual(linkedRecord.prfInput, bundle.prfInput)) {
                                                continue nextCandidate;
                                            }
                                        }
                                        unlinkedPasskeys.add(candidate);
                                    }
                                    allPasskeys.size();
                                    if (!allPasskeys.isEmpty()) {
                                        // The unlinked count is annotated before the config check,
                                        // so it reflects the filtered list rather than what is
                                        // finally linked.
                                        int notLinkedCount = allPasskeys.size();
                                        currentFlow.logger.flowAnnotate(currentFlow.flowId, "not_linked_passkey_count",
                                                notLinkedCount);
                                        ExperimentConfigHolder expConfig = experimentConfig;
                                        ConfigContext mobileConfig = expConfig.mobileConfig;
                                        // When the config check with the stored session and mobile
                                        // config returns false, ListUtils.drop(allPasskeys, 1) is
                                        // linked instead of the full list. When it returns true,
                                        // every unlinked passkey is linked.
                                        List toLink = !CoroutineUtils.isConfigEnabled(expConfig.userSession, mobileConfig,
                                                36313841141423257L) ? ListUtils.drop(allPasskeys, 1) : allPasskeys;
                                        // linkedItems and the Ref for the first failure are
                                        // created here and carried through every suspension in
                                        // slots 9 and 10.
                                        linkedItems = CollectionFactory.newArrayList();
                                        firstSessionError = DrawableFactory.newObjectRef();
                                        iterator = toLink.iterator();
                                        break startLinking;
                                    }
                                    // An empty filtered list sends NothingToLink. Both this case
                                    // and ListFailed end through the pending value below.
                                    sink.send(NothingToLink.INSTANCE);
                                } else {
                                    if (!(fetchResult instanceof AsyncFailure)) {
                                        pending = CoroutineUtils.unexpectedState();
                                        break onPending;
                                    }
                                    sink.send(ListFailed.INSTANCE);
                                }
                            } catch (ChannelClosedException ex) {
                                closed = ex;
                                break onClosed;
                            } catch (Throwable t) {
                                failure = t;
                                break onFailure;
                            }
                            pending = ExceptionFactory.createAndThrow();
                            break onPending;
                        }
                        // One iteration per passkey. Each call to encryptAndStoreRecoveryCode may
                        // suspend, and the resume at step 2 re-enters this loop with the iterator
                        // restored.
                        while (true) {
                            AsyncResult insertResult;
                            afterLink: {
                                LinkedPasskeyItem item;
                                addItem: {
                                    DataClassSuper error;
                                    try {
                                        if (iterator.hasNext()) {
                                            Pair2 pair = (Pair2) iterator.next();
                                            // Each pair is split as in runPasskeyCreation: the
                                            // bundle from second, and the credential id and PRF
                                            // input from first.
                                            CredentialBundle bundle = (CredentialBundle) pair.second;
                                            String recordId = ((CredentialRecord) pair.first).credentialId;
                                            PrfInput prfInput = ((CredentialRecord) pair.first).prfInput;
                                            // The pair is saved in slot13 because the resume path
                                            // needs its credential id and PRF input to build the
                                            // linked item.
                                            state.slot6 = currentAccountId;
                                            state.slot7 = currentFlow;
                                            state.slot15 = channel;
                                            state.slot16 = null;
                                            state.slot17 = sink;
                                            state.slot18 = null;
                                            state.slot19 = null;
                                            state.slot8 = null;
                                            state.slot9 = linkedItems;
                                            state.slot10 = firstSessionError;
                                            state.slot12 = iterator;
                                            state.slot13 = pair;
                                            state.slot14 = null;
                                            state.intSlot0 = spill0;
                                            state.intSlot1 = spill1;
                                            state.intSlot2 = spill2;
                                            state.intSlot3 = spill3;
                                            state.intSlot4 = spill4;
                                            state.label = 2;
                                            // The same encrypt, upsert and device step used for a
                                            // new passkey runs for each existing one, with this
                                            // instance supplying vdApi and deviceInfo.
                                            Object encryptResult = encryptAndStoreRecoveryCode(bundle, currentFlow, this,
                                                    recordId, currentAccountId, state, prfInput);
                                            if (encryptResult == suspended) {
                                                return suspended;
                                            }
                                            insertResult = (AsyncResult) encryptResult;
                                            // A success builds the item and adds it. Any other
                                            // result skips to failure recording, which acts only
                                            // on AsyncFailure.
                                            if (insertResult instanceof AsyncSuccess) {
                                                CredentialRecord linkedRecord = (CredentialRecord) pair.first;
                                                String linkedId = linkedRecord.credentialId;
                                                PrfInput linkedPrfInput = linkedRecord.prfInput;
                                                Preconditions2.checkNotNull(linkedId);
                                                Preconditions2.checkParam(linkedPrfInput, 1);
                                                item = new LinkedPasskeyItem();
                                                item.credentialId = linkedId;
                                                item.prfInput = linkedPrfInput;
                                                break addItem;
                                            }
                                            break afterLink;
                                        }
                                        // Iteration done: linked_passkey_count is annotated with
                                        // the number of successes.
                                        int linkedCount = linkedItems.size();
                                        currentFlow.logger.flowAnnotate(currentFlow.flowId, "linked_passkey_count",
                                                linkedCount);
                                        // No links and no error gives the noElement throwable. No
                                        // links with an error sends SessionHolderC, some links
                                        // without an error returns the list, and some links with
                                        // an error sends SessionHolderB. For example, three
                                        // passkeys where the second fails with EncryptionFail give
                                        // two items and a SessionHolderB holding EncryptionFail.
                                        if (linkedItems.isEmpty()) {
                                            Object firstError = firstSessionError.element;
                                            if (firstError == null) {
                                                pending = CollectionFactory.noElement();
                                                break;
                                            }
                                            SessionToken token = (SessionToken) firstError;
                                            SessionHolderC allFailed = new SessionHolderC();
                                            error = allFailed;
                                            allFailed.session = token;
                                        } else {
                                            SessionToken firstError = (SessionToken) firstSessionError.element;
                                            if (firstError == null) {
                                                return AsyncResult.fromValue(channel, linkedItems);
                                            }
                                            SessionHolderB someFailed = new SessionHolderB();
                                            error = someFailed;
                                            someFailed.session = firstError;
                                        }
                                    } catch (ChannelClosedException ex) {
                                        closed = ex;
                                        break onClosed;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break onFailure;
                                    }
                                    try {
                                        // The holder is sent into the channel, then the pending
                                        // value from ExceptionFactory.createAndThrow ends the call
                                        // through the handlers below.
                                        sink.send(error);
                                    } catch (ChannelClosedException ex) {
                                        closed = ex;
                                        break onClosed;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break onFailure;
                                    }
                                    pending = ExceptionFactory.createAndThrow();
                                    break;
                                }
                                try {
                                    linkedItems.add(item);
                                } catch (ChannelClosedException ex) {
                                    closed = ex;
                                    break onClosed;
                                } catch (Throwable t) {
                                    failure = t;
                                    break onFailure;
                                }
                            }
                            try {
                                // Failure recording for the in-loop path keeps the first token,
                                // matching the resume path above.
                                if (insertResult instanceof AsyncFailure) {
                                    SessionToken token = (SessionToken) ((AsyncFailure) insertResult).value;
                                    SessionToken existing = (SessionToken) firstSessionError.element;
                                    if (existing != null) {
                                        token = existing;
                                    }
                                    firstSessionError.element = token;
                                }
                            } catch (ChannelClosedException ex) {
                                closed = ex;
                                break onClosed;
                            } catch (Throwable t) {
                                failure = t;
                                break onFailure;
                            }
                        }
                    }
                    try {
                        throw pending;
                    } catch (ChannelClosedException ex) {
                        closed = ex;
                        break onClosed;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Throwables other than ChannelClosedException cancel the channel before being
                // rethrown. A ChannelClosedException instead returns AsyncResult.fromClosed for
                // this call's channel.
                channel.cancel();
                ExceptionRethrower.propagate(failure);
                throw failure;
            }
            suspended = AsyncResult.fromClosed(channel, closed);
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so any throwable, checked or not, is thrown as
        // it is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
