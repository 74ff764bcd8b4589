/*
 * Runs an on-device nudity classifier over an image and acts on its score. encodeBitmap is the
 * entry point: it logs a start under a random id and then calls runNudityInference. That method
 * first calls ensureMantleInitialized to load the Mantle runtime and cache it in the mantle field.
 * It then encodes the bitmap to JPEG when no bytes were passed and runs the
 * NudityDetectionInferencingConfig pipeline, returning a SuccessResult with two predictions or an
 * ErrorResult. encodeBitmap compares the second prediction with a configured threshold and either
 * notifies a pending request or updates the stored intervention record. Each method is a resumable
 * state machine driven by its continuation's label.
 */
package com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.messenger;

import app.messaging.AppContextProvider;
import app.messaging.DispatcherProvider;
import com.facebook.msys.mca.MailboxFutureImpl;
import app.messaging.CancellableTask;
import X.BitmapEncoder;
import X.BotCtaState;
import kotlin.coroutines.Continuation;
import X.CoroutineContextHolder;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.DeviceMemoryInfo;
import X.ErrorResult;
import X.EventLogger12;
import app.messaging.ExceptionFactory;
import kotlin.Result;
import X.InferenceContinuation;
import X.InferenceRequestContinuation;
import X.InferenceResult;
import X.InterventionRecord;
import X.InterventionStateManager;
import X.InterventionStore;
import X.InterventionTypeCallback;
import X.InterventionViewState;
import app.messaging.ItemMailboxFeature;
import app.messaging.IteratorUtil;
import X.KeyedCallback;
import X.LazyProvider;
import app.messaging.MailboxApiHandle;
import X.MailboxTaskFactory;
import X.MailboxTaskRunnable;
import app.messaging.MantleValueType;
import X.MantleInitContinuation;
import X.MantleLoader;
import X.MantleStatsLogger;
import app.messaging.MapFactory2;
import X.MediaState;
import X.MediaStatus;
import X.MediaStatusUtils;
import app.messaging.MobileConfigProvider;
import X.ModelPathProvider;
import app.messaging.Pair2;
import X.PairUtils;
import app.messaging.PendingRequest;
import app.messaging.Preconditions2;
import X.RandomSource;
import app.messaging.RequestExecutor;
import X.ResultNotifier;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultUtils;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator;
import X.SettingsCallback;
import app.messaging.StatusHolder;
import app.messaging.Strings2;
import X.SuccessResult;

import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mantle.common.mantledatavalue.MantleDataValue;
import com.facebook.mantle.messenger.MessengerMantle;
import com.facebook.mantle.messenger.voltronmanager.MantleVoltronManager;
import com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.common.repo.MediaInterventionTypeRepository;
import com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.common.repo.MediaInterventionTypeRepository$persistOpenAttachmentInterventionType$1;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MessengerNudityProtectionODMLInferencing implements BitmapEncoder {
    public FbUserSession userSession;
    /**
     * Resolved as a MantleStatsLogger, which records start, success and failure under the id that
     * encodeBitmap generates.
     */
    public LazyProvider statsLoggerProvider;
    public LazyProvider voltronManagerProvider;
    /**
     * Resolved as a ModelPathProvider; an empty path makes inference fail early.
     */
    public LazyProvider modelPathProvider;
    /**
     * Null until ensureMantleInitialized stores a loaded instance; runNudityInference checks it
     * after initialization and reports an error if it is still null.
     */
    public MessengerMantle mantle;

    /**
     * Returns an InferenceResult rather than throwing. In state 0 it saves its inputs and awaits
     * Mantle initialization. State 1 restores those inputs and builds the pipeline call. State 2
     * parses the pipeline output. An exception in any of these steps is turned into an ErrorResult
     * whose message starts with "Exception during model processing: ".
     */
    public static final Object runNudityInference(Bitmap b, MessengerNudityProtectionODMLInferencing inferencing,
            Continuation cont, byte[] imageData) {
        Object bytes = imageData;
        InferenceContinuation continuation;
        int label;
        // The continuation class is shared by several functions, so `$t == 0` confirms that it
        // belongs to this one before it is reused.
        if (cont instanceof InferenceContinuation && (continuation = (InferenceContinuation) cont).$t == 0
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new InferenceContinuation(inferencing, cont, 0);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        Throwable error;
        failed: {
            awaited: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw CoroutineUtils.newIllegalStateException();
                        }
                        try {
                            ResultUnwrapper2.throwIfFailure(result);
                            break awaited;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    // On resumption the inputs captured before suspending are read from the
                    // continuation, not from the parameters.
                    bytes = continuation.savedBytes;
                    b = (Bitmap) continuation.savedBitmap;
                    try {
                        ResultUnwrapper2.throwIfFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailure(result);
                    try {
                        continuation.savedBitmap = b;
                        continuation.savedBytes = imageData;
                        continuation.label = 1;
                        // If initialization suspends, this call returns the marker and later
                        // resumes in state 1 with the saved bitmap and bytes.
                        if (ensureMantleInitialized(inferencing, continuation) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Initialization can finish without a runtime when the loader yields null, so
                    // this is checked again here.
                    if (inferencing.mantle == null) {
                        return new ErrorResult("Failed to initialize Mantle");
                    }
                    String modelPath = ((ModelPathProvider) LazyProvider.get(inferencing.modelPathProvider)).getModelPath();
                    if (modelPath.length() == 0) {
                        return new ErrorResult("Failed to get model path");
                    }
                    encoded: {
                        // Bytes passed by the caller take precedence; the bitmap is compressed
                        // only when bytes are null, and having neither yields an error.
                        if (bytes == null) {
                            if (b != null) {
                                Object encodeResult;
                                try {
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                    encodeResult = stream.toByteArray();
                                    Preconditions2.checkNotNullReturn(encodeResult);
                                } catch (Throwable e) {
                                    encodeResult = ResultUtils.createFailure(e);
                                }
                                // An exception during compression is captured as a Result failure
                                // and turned into null, which leads to the "Failed to get image
                                // byte array" error instead of the generic exception path.
                                bytes = (byte[]) (encodeResult instanceof Result.Failure ? null : encodeResult);
                                if (bytes != null) {
                                    break encoded;
                                }
                            }
                            return new ErrorResult("Failed to get image byte array");
                        }
                    }
                    MantleDataValue initTrigger = MantleDataValue.$redex_init_class;
                    MantleValueType byteArrayType = MantleValueType.BYTE_ARRAY;
                    Pair2 imagePair = Pair2.of("imageDataPtr", new MantleDataValue(byteArrayType, bytes));
                    MantleValueType stringType = MantleValueType.STRING;
                    Pair2 modelPathPair = Pair2.of("modelPath", new MantleDataValue(stringType, modelPath));
                    MantleValueType intType = MantleValueType.INT;
                    int shortTtlEnabled = !CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341298104049787L) ? 0 : 1;
                    // A negative reported total fails the `0 <=` test and gets 1800 seconds. A
                    // device reporting exactly 6442450944 bytes still passes `< 6442450945` and
                    // gets 900 when the flag is on.
                    long totalMemory = DeviceMemoryInfo.getTotalMemory(AppContextProvider.get());
                    // Devices with less than 6 GiB of memory use the shorter cache TTL when enabled
                    long ttlSeconds = shortTtlEnabled != 0 && 0L <= totalMemory && totalMemory < 6442450945L ? 900L : 1800L;
                    Long ttl = new Long(ttlSeconds);
                    Pair2 ttlPair = Pair2.of("cacheTTLSeconds", new MantleDataValue(intType, ttl));
                    MantleValueType booleanType = MantleValueType.BOOLEAN;
                    Boolean useUInt8 = true;
                    // The linked map keeps insertion order: useUInt8PixelDataType, imageDataPtr,
                    // modelPath, cacheTTLSeconds. ImmutableMap.copyOf preserves that order for the
                    // pipeline inputs.
                    LinkedHashMap configMap = MapFactory2.linkedMapOf(PairUtils.arrayOfPairs("useUInt8PixelDataType",
                            new MantleDataValue(booleanType, useUInt8), imagePair, modelPathPair, ttlPair));
                    String configStr = RuntimeHelpers.getString(MobileConfigProvider.getConfig(), 72904248056217994L);
                    MessengerMantle messengerMantle = inferencing.mantle;
                    if (messengerMantle == null) {
                        Preconditions2.throwUninitializedProperty("messengerMantle");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ListenableFuture future = messengerMantle.runMantleWithConfigStr("NudityDetectionInferencingConfig",
                            configStr, ImmutableMap.copyOf(configMap));
                    // The saved inputs are cleared before the inference await, so the suspended
                    // continuation no longer holds the image bytes or bitmap while the model runs.
                    continuation.savedBitmap = null;
                    continuation.savedBytes = null;
                    continuation.savedModelPath = null;
                    continuation.savedConfig = null;
                    continuation.savedMap = null;
                    continuation.label = 2;
                    result = RequestExecutor.await(future, continuation);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            SuccessResult success;
            parsed: {
                try {
                    ImmutableMap outputs = (ImmutableMap) result;
                    if (outputs == null) {
                        return new ErrorResult("Failed to process image");
                    }
                    if (!outputs.containsKey("predictions")) {
                        return new ErrorResult("Failed to get predictions from mantle");
                    }
                    MantleDataValue predictionsValue = (MantleDataValue) outputs.get("predictions");
                    if (predictionsValue != null) {
                        Object rawValue = predictionsValue.value;
                        // A null value, or a value whose type is not LIST_DOUBLE, is treated as an
                        // empty list; it then fails the size check and produces the "expected
                        // size" error.
                        List list = (List) (rawValue == null || predictionsValue.type != MantleValueType.LIST_DOUBLE
                                ? ImmutableList.of() : rawValue);
                        // Exactly two entries are required; a list of one or three values is
                        // rejected, and encodeBitmap later reads index 1 as the score.
                        if (list.size() == 2) {
                            success = new SuccessResult();
                            success.predictions = list;
                            break parsed;
                        }
                    }
                    return new ErrorResult("Failed to get predictions of expected size from mantle");
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            // The volatile write comes after the stores into success, which orders them before the
            // result is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return success;
        }
        String message = Strings2.concat("Exception during model processing: ", error.getMessage());
        return new ErrorResult(message);
    }

    /**
     * Returns Unit once the runtime is available, or the suspend marker while loading. When mantle
     * is already set it returns at once. Otherwise it obtains the loader from the session, starts
     * fetching the ExecuTorch Voltron module, awaits the loader's future and stores a non-null
     * result. A null load result leaves mantle unset without raising an error.
     */
    public static final Object ensureMantleInitialized(MessengerNudityProtectionODMLInferencing ms, Continuation continuation) {
        MantleInitContinuation cont;
        int label;
        if (continuation instanceof MantleInitContinuation && (cont = (MantleInitContinuation) continuation).$t == 2
                && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new MantleInitContinuation(ms, continuation, 2);
        }
        Object result = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.newIllegalStateException();
            }
            ResultUnwrapper2.throwIfFailure(result);
        } else {
            ResultUnwrapper2.throwIfFailure(result);
            if (ms.mantle != null) {
                return Unit.INSTANCE;
            }
            MantleLoader mantleLoader = (MantleLoader) ServiceLocator.get(ms.userSession, 180692);
            ((MantleVoltronManager) LazyProvider.get(ms.voltronManagerProvider)).fetchExecuTorchVoltronModule();
            ListenableFuture future = mantleLoader.load();
            // State 1 is set before awaiting, so a resumed call goes directly to storing the
            // loaded runtime.
            cont.savedFuture = null;
            cont.label = 1;
            result = RequestExecutor.await(future, cont);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MessengerMantle messengerMantle = (MessengerMantle) result;
        if (messengerMantle != null) {
            ms.mantle = messengerMantle;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object encodeBitmap(Bitmap b, PendingRequest tp, String key, Continuation continuation, byte[] imageData) {
        PendingRequest request = tp;
        String recordKey = key;
        int matches;
        // The shared continuation class is reused only when its tag is 2 and its resume bit is
        // set; any other continuation is wrapped in a fresh one.
        if (continuation instanceof InferenceRequestContinuation) {
            int tag = ((InferenceRequestContinuation) continuation).$t;
            matches = 1;
            if (tag != 2) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        InferenceRequestContinuation cont;
        resumed: {
            if (matches != 0) {
                cont = (InferenceRequestContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            cont = new InferenceRequestContinuation(this, continuation, 2);
        }
        Object result = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        int id;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.newIllegalStateException();
            }
            id = cont.savedId;
            request = (PendingRequest) cont.savedRequest;
            recordKey = (String) cont.savedKey;
            ResultUnwrapper2.throwIfFailure(result);
        } else {
            ResultUnwrapper2.throwIfFailure(result);
            // One random id ties the start log to the later success or failure log for the same
            // run.
            id = RandomSource.DEFAULT.nextInt();
            ((MantleStatsLogger) LazyProvider.get(statsLoggerProvider)).logStart(userSession, "NudityDetectionInferencingConfig", id);
            // The key, request and id are saved so that state 1 can restore them after
            // runNudityInference resumes.
            cont.savedKey = key;
            cont.savedTemp = null;
            cont.savedRequest = tp;
            cont.savedId = id;
            cont.label = 1;
            result = runNudityInference(b, this, cont, imageData);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        InferenceResult inferenceResult = (InferenceResult) result;
        if (inferenceResult instanceof SuccessResult) {
            MantleStatsLogger statsLogger = (MantleStatsLogger) LazyProvider.get(statsLoggerProvider);
            FbUserSession session = userSession;
            statsLogger.logSuccess(id);
            List predictions = ((SuccessResult) inferenceResult).predictions;
            double threshold = CoroutineUtils.getDouble(MobileConfigProvider.getConfig(), 73185723033059558L);
            boolean notifyResult;
            // The image is flagged only when there are exactly two predictions and the second is
            // at least the threshold. With a threshold of 0.5, [0.3, 0.7] is flagged and [0.6,
            // 0.4] is not. A NaN score fails `>=` and is not flagged.
            if (predictions != null && predictions.size() == 2) {
                Number score = (Number) IteratorUtil.getOrNull(predictions, 1);
                if (score != null) {
                    double doubleValue = score.doubleValue();
                    notifyResult = true;
                    if (!(doubleValue >= threshold)) {
                        notifyResult = false;
                    }
                } else {
                    notifyResult = false;
                }
            } else {
                notifyResult = false;
            }
            if (request != null) {
                ResultNotifier.notifyResult(request.owner, request.requestId, notifyResult);
            } else {
                Preconditions2.checkParam(session, 0);
                Preconditions2.checkParam(recordKey, 0);
                InterventionStore interventionStore = (InterventionStore) ServiceLocator.get(session, 82446);
                InterventionRecord record;
                // The record is read under the store's lock; if no record exists for the key,
                // nothing else happens.
                synchronized (interventionStore) {
                    record = (InterventionRecord) interventionStore.records.get(recordKey);
                }
                if (record != null) {
                    // 4 is passed for unflagged images and 2 for flagged ones; the same code
                    // reaches every mailbox and repository call below.
                    int actionCode = 4;
                    if (notifyResult) {
                        actionCode = 2;
                    }
                    launched: {
                        MailboxFutureImpl task;
                        MailboxCallback callback;
                        // A numeric-keyed record is updated through a mailbox task with a
                        // KeyedCallback; a null key returns at once and skips the state-manager
                        // update below.
                        if (record.isNumericKey) {
                            Number numericKey = record.numericKey;
                            if (numericKey == null) {
                                return Unit.INSTANCE;
                            }
                            long longValue = numericKey.longValue();
                            MailboxFeature feature = (MailboxFeature) ServiceLocator.get(session, 83254);
                            MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                            task = CancellableTask.create(handle);
                            RuntimeHelpers.cancelIfNotDoneWith(task, handle, new MailboxTaskRunnable(actionCode, 1, longValue, task, feature), false);
                            callback = new KeyedCallback(recordKey, interventionStore, 4);
                        } else {
                            String stringKey = record.stringKey;
                            if (stringKey == null) {
                                return Unit.INSTANCE;
                            }
                            BotCtaState botCtaState = (BotCtaState) ServiceLocator.get(session, 83724);
                            Number setting;
                            // A cleared record skips the setting lookup, so it always takes the
                            // local mailbox path.
                            if (record.isCleared) {
                                setting = null;
                            } else {
                                setting = botCtaState.getSetting("MWB_SAFETY_SETTING_MEDIA_INTERVENTION_TYPE");
                            }
                            // With a setting and remote persistence enabled, the value is
                            // persisted and a repository coroutine is launched with success and
                            // failure callbacks. The break then skips the mailbox task and its
                            // callback. Without remote persistence, the setting is applied locally
                            // and control falls through to the mailbox task.
                            if (setting != null) {
                                boolean persistRemotely = CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342827114442854L);
                                int intValue = setting.intValue();
                                if (persistRemotely) {
                                    botCtaState.persistValue(intValue);
                                    MediaInterventionTypeRepository repository = (MediaInterventionTypeRepository) ServiceLocator.get(session,
                                            230676);
                                    long timestamp = record.timestamp;
                                    String attachmentId = record.attachmentId;
                                    InterventionTypeCallback onSuccess = new InterventionTypeCallback(setting, botCtaState, interventionStore,
                                            recordKey, 5);
                                    InterventionTypeCallback onFailure = new InterventionTypeCallback(setting, botCtaState, interventionStore,
                                            recordKey, 6);
                                    // The remote path requires a non-null attachment id.
                                    Preconditions2.checkNotNullValue(attachmentId);
                                    CoroutineContextHolder dispatcher = DispatcherProvider.getDispatcher();
                                    CoroutineLauncher2.launch(new MediaInterventionTypeRepository$persistOpenAttachmentInterventionType$1(repository,
                                            stringKey, attachmentId, null, onFailure, onSuccess, actionCode, timestamp), dispatcher);
                                    break launched;
                                }
                                botCtaState.applyValue(intValue);
                            }
                            // Reached when there is no setting or remote persistence is off; the
                            // SettingsCallback receives the possibly null setting.
                            MailboxTaskFactory taskFactory = (MailboxTaskFactory) ServiceLocator.get(session, 83254);
                            long timestamp = record.timestamp;
                            task = taskFactory.fetchTask(stringKey, record.attachmentId, actionCode, timestamp, true);
                            callback = new SettingsCallback(interventionStore, setting, botCtaState, recordKey, 2);
                        }
                        // Only the local task paths attach a callback; the remote path reports
                        // through the callbacks passed to the coroutine.
                        task.addResultCallback(callback);
                    }
                    // Runs after every branch above except the early returns. A flagged image on a
                    // cleared record updates the intervention view state for that message.
                    if (notifyResult && record.isCleared) {
                        long timestamp = record.timestamp;
                        String messageId = record.stringKey;
                        InterventionStateManager stateManager = (InterventionStateManager) ServiceLocator.get(session, 83721);
                        // The pending message id is always recorded under the lock. The view is
                        // changed only when the current media timestamp equals the record's
                        // timestamp and that message is not the one already shown.
                        synchronized (stateManager) {
                            stateManager.pendingMessageId = messageId;
                            StatusHolder mediaState = stateManager.mediaState;
                            Number mediaTimestamp = ((MediaState) mediaState.getValue()).timestamp;
                            if (mediaTimestamp != null && timestamp == mediaTimestamp.longValue()) {
                                String shownMessageId = stateManager.shownMessageId;
                                if (shownMessageId == null || !shownMessageId.equals(stateManager.pendingMessageId)) {
                                    InterventionViewState viewState = (InterventionViewState) stateManager.viewState.getValue();
                                    if (viewState != null) {
                                        viewState.status = MediaStatus.NONE;
                                    }
                                    // The state is refreshed only when the media status is neither
                                    // terminal nor REVEALED and the manager is not suppressed.
                                    if (!MediaStatusUtils.isTerminal(((MediaState) mediaState.getValue()).status)
                                            && ((MediaState) mediaState.getValue()).status != MediaStatus.REVEALED
                                            && !stateManager.suppressed) {
                                        InterventionStateManager.refreshStateAfterRemove(stateManager, timestamp);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // SuccessResult and ErrorResult are the only accepted results; anything else throws
            // NoWhenBranchMatchedException.
            if (!(inferenceResult instanceof ErrorResult)) {
                throw CoroutineUtils.newNoWhenBranchMatchedException();
            }
            MantleStatsLogger statsLogger = (MantleStatsLogger) LazyProvider.get(statsLoggerProvider);
            FbUserSession session = userSession;
            // The failure is logged with the pipeline's error message under the same run id as the
            // start log.
            statsLogger.logFailure(session, ((ErrorResult) inferenceResult).message, id);
            if (request != null) {
                // A pending request always receives false when inference fails.
                ResultNotifier.notifyResult(request.owner, request.requestId, false);
            } else {
                Preconditions2.checkNotNull(recordKey);
                InterventionStore interventionStore = (InterventionStore) ServiceLocator.get(session, 82446);
                InterventionRecord record;
                synchronized (interventionStore) {
                    record = (InterventionRecord) interventionStore.records.get(recordKey);
                }
                if (record != null) {
                    // A numeric record logs event 4 for its key, while a string record updates its
                    // mailbox item with code 4. Either way the record is then removed. A record
                    // whose key is null stays in the store.
                    if (record.isNumericKey) {
                        Number numericKey = record.numericKey;
                        if (numericKey != null) {
                            long longValue = numericKey.longValue();
                            ((EventLogger12) ServiceLocator.get(session, 65573)).logEvent(4, longValue);
                            interventionStore.remove(recordKey);
                        }
                    } else {
                        String stringKey = record.stringKey;
                        if (stringKey != null) {
                            ItemMailboxFeature itemMailboxFeature = (ItemMailboxFeature) ServiceLocator.get(session, 66113);
                            long timestamp = record.timestamp;
                            itemMailboxFeature.updateItem(stringKey, record.attachmentId, 4, timestamp);
                            interventionStore.remove(recordKey);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
