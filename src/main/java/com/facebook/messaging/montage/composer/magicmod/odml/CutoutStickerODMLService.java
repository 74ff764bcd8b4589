/*
 * Runs on-device models through a messengerMantle instance that is loaded lazily, and produces
 * mask index lists for bitmaps. fetchModelPath runs a model config and stores the returned
 * model_path in preferences. computeMaskIndices reads the path stored under PrefKeys.modelPathKey,
 * JPEG-encodes a bitmap and runs the U2NET process config on both inputs. segmentWithCache and
 * cutoutBitmap load the runtime first and then call computeMaskIndices; only segmentWithCache
 * caches results by key. Each suspend method keeps its locals in a continuation frame, sets label
 * before each await, returns COROUTINE_SUSPENDED while it waits and resumes at that label, and
 * most model errors are logged by request id instead of being thrown.
 */
package com.facebook.messaging.montage.composer.magicmod.odml;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CachedResult;
import app.messaging.CollectionFactory;
import app.messaging.ConfigProvider5;
import app.messaging.CoroutineUtils;
import app.messaging.ExecuTorchLoader;
import app.messaging.ExceptionFactory;
import kotlin.Result;
import app.messaging.MantleContinuation;
import app.messaging.MantleValueType;
import app.messaging.MapFactory2;
import app.messaging.MessagingHelpers2;
import app.messaging.ModelCache;
import app.messaging.ModelConfig;
import app.messaging.ModelContinuation;
import app.messaging.ModelLogger;
import app.messaging.Pair2;
import app.messaging.PrefKey;
import app.messaging.PrefKeys;
import app.messaging.PrefsEditor2;
import app.messaging.Preconditions2;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SegmentContinuation;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable13;
import app.messaging.Strings2;
import app.messaging.SuspendContinuation;

import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mantle.common.mantledatavalue.MantleDataValue;
import com.facebook.mantle.messenger.MessengerMantle;
import com.facebook.mantle.messenger.voltronmanager.MantleVoltronManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class CutoutStickerODMLService {
    public ModelCache modelCache;
    public FbUserSession userSession;
    /**
     * Set to true when fetchModelPath starts, and set back to false on its no-runtime, null-result
     * and model-path outcomes.
     */
    public AtomicBoolean loadingFlag;
    /**
     * The model path is read from here under PrefKeys.modelPathKey by computeMaskIndices and
     * isModelAvailable. fetchModelPath writes whatever key its caller passes.
     */
    public ServiceLocator7 preferences;
    /**
     * Null until ensureMantleLoaded receives an instance. Every model run checks it first and
     * gives up when it is still null.
     */
    public MessengerMantle messengerMantle;
    public ServiceLocator7 modelHolderProvider;
    public ServiceLocator7 voltronManagerProvider;

    /**
     * Resolves the lazy logger on every call, so callers hold no reference to it.
     */
    public static ModelLogger getModelHolder(CutoutStickerODMLService service) {
        return (ModelLogger) service.modelHolderProvider.lazy.get();
    }

    /**
     * Maps the config's ordinal to a fixed JSON node graph. Ordinals 0 and 1 give a single node,
     * while 2 and 3 give two nodes, where node 1 lists node 0 as its parent. Any other ordinal
     * throws, so each ModelConfig constant needs its own branch here.
     */
    public static final String getConfigJson(ModelConfig config) {
        Preconditions2.checkNotNullArgument(config, 0);
        int ord = config.ordinal();
        if (ord == 0) {
            return "{\"nodes\":{\"0\":{\"nodeType\":102,\"parents\":[],\"staticParams\":"
                + "{\"1\":{\"str_val\":\"PYTORCH_MODEL\"},\"2\":{\"str_val\":\"SegmentAnything\"},"
                + "\"3\":{\"int_val\":32030},\"11\":{\"boolean_val\":true},"
                + "\"26\":{\"int_val\":0},\"34\":{\"int_val\":2}}}}}";
        }
        if (ord == 1) {
            return "{\"nodes\":{\"0\":{\"nodeType\":15,\"parents\":[],\"staticParams\":"
                + "{\"1\":{\"str_val\":\"EXECUTORCH\"},\"2\":{\"str_val\":\"UTWONET\"},"
                + "\"3\":{\"int_val\":2},\"11\":{\"boolean_val\":true},"
                + "\"26\":{\"int_val\":1},\"34\":{\"int_val\":2}}}}}";
        }
        if (ord == 2) {
            return "{\"nodes\":{\"0\":{\"nodeType\":116,\"parents\":[],\"staticParams\":"
                + "{\"11\":{\"boolean_val\":false}}},\"1\":{\"nodeType\":124,\"parents\":[0],"
                + "\"staticParams\":{\"11\":{\"boolean_val\":true},\"59\":{\"boolean_val\":false}}}}}";
        }
        if (ord == 3) {
            return "{\"nodes\":{\"0\":{\"nodeType\":116,\"parents\":[],\"staticParams\":"
                + "{\"11\":{\"boolean_val\":false}}},\"1\":{\"nodeType\":123,\"parents\":[0],"
                + "\"staticParams\":{\"11\":{\"boolean_val\":true},\"60\":{\"boolean_val\":true}}}}}";
        }
        throw CoroutineUtils.unknownValue();
    }

    public static final Object ensureMantleLoaded(CutoutStickerODMLService service, SuspendContinuation continuation) {
        MantleContinuation cont;
        // A frame of this method's kind (6) whose label has the high bit set is this call being
        // resumed: the bit is cleared and the saved label drives the resume. Any other
        // continuation belongs to the caller, so a new frame is made that wraps it.
        if (continuation instanceof MantleContinuation) {
            cont = (MantleContinuation) continuation;
            if (cont.kind == 6
                && (cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            }
            else {
                cont = new MantleContinuation(service, continuation, 6);
            }
        }
        else {
            cont = new MantleContinuation(service, continuation, 6);
        }

        Object result = cont.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int suspendedInt = cont.label;

        // Label 0 is the first entry and label 1 is the resume after the loader future. Any other
        // label is an illegal state.
        if (suspendedInt != 0) {
            if (suspendedInt == 1) {
                ResultUnwrapper2.throwOnFailure(result);
            }
            else {
                throw CoroutineUtils.illegalState();
            }
        }
        else {
            ResultUnwrapper2.throwOnFailure(result);
            // Loads only when no instance exists. Otherwise Unit is returned at once, so repeated
            // calls do no work.
            if (service.messengerMantle == null) {
                ExecuTorchLoader loader = (ExecuTorchLoader)
                    ServiceLocator4.getService(service.userSession, 180692);
                ((MantleVoltronManager) ServiceLocator7.resolve(service.voltronManagerProvider)).fetchExecuTorchVoltronModule();
                ListenableFuture future = loader.load();

                // Clearing the frame slots that this kind does not need drops references held from
                // earlier use of the frame.
                cont.pending = null;
                cont.savedBitmap = null;
                // The label is set before the await, so a resumed call skips the load and
                // continues below with the awaited value.
                cont.label = 1;

                result = RequestExecutor.await(future, cont);

                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            else {
                return Unit.INSTANCE;
            }
        }

        MessengerMantle mantle = (MessengerMantle) result;
        // A null result leaves messengerMantle unset. Callers detect this by checking the field
        // again after the call.
        if (mantle != null) {
            service.messengerMantle = mantle;
        }

        return Unit.INSTANCE;
    }

    public static final Object computeMaskIndices(Bitmap bitmap, CutoutStickerODMLService service, SuspendContinuation continuation) {
        ModelContinuation cont;
        // The frame kind is 1. At label 0 the bitmap is encoded and the model is run; at label 1
        // the call resumes with the model's result map.
        if (continuation instanceof ModelContinuation) {
            cont = (ModelContinuation) continuation;
            if (cont.kind == 1
                && (cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            }
            else {
                cont = new ModelContinuation(service, continuation, 1);
            }
        }
        else {
            cont = new ModelContinuation(service, continuation, 1);
        }

        Object result = cont.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int reqId;

        // On resume at label 1, a failed await is logged with the saved request id and the method
        // returns null instead of throwing.
        if (cont.label != 0) {
            if (cont.label != 1) {
                throw CoroutineUtils.illegalState();
            }
            reqId = cont.requestId;

            try {
                ResultUnwrapper2.throwOnFailure(result);
            }
            catch (Exception ex) {
                ex.getMessage();
                getModelHolder(service).logError(
                    service.userSession,
                    Strings2.describeError("Exception during model processing: ", ex),
                    reqId
                );
                return null;
            }
        }
        else {
            ResultUnwrapper2.throwOnFailure(result);

            Object strDataValue;
            try {
                // Encodes at JPEG quality 100. Anything thrown during compression is wrapped, and
                // the check below turns it into null, so an unencodable bitmap yields null with no
                // log entry.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] byteArray = baos.toByteArray();
                Preconditions2.checkNotNullExpression(byteArray);
                strDataValue = byteArray;
            }
            catch (Throwable th) {
                strDataValue = MessagingHelpers2.wrapError(th);
            }

            if (strDataValue instanceof Result.Failure) {
                strDataValue = null;
            }

            if (strDataValue == null) {
                return null;
            }

            PrefKey pathKey = PrefKeys.modelPathKey;
            String modelPath = ServiceLocator7.getPreferences(service.preferences).getString(pathKey);
            // Without a stored model path the model is not run and null is returned, again with no
            // log entry.
            if (modelPath == null || modelPath.length() == 0) {
                return null;
            }

            // The model gets two named inputs: the stored model path under u2netModelPath and the
            // JPEG bytes under imageDataPtr.
            Pair2 p1 = Pair2.pairOf("imageDataPtr", new MantleDataValue(MantleValueType.BYTE_ARRAY, strDataValue));

            LinkedHashMap linkedMap = MapFactory2.linkedMapOf(
                RuntimeHelpers.pairsOf("u2netModelPath", new MantleDataValue(MantleValueType.STRING, modelPath), p1));
            // A fresh id ties together this run's start, error and success log entries. It is
            // saved in the frame so the resumed call logs under the same id.
            reqId = ConfigProvider5.instance.nextId();

            try {
                getModelHolder(service).logStart(
                    service.userSession,
                    "MessengerCutoutStickerU2NetModelConfigId",
                    reqId
                );

                MessengerMantle mantle = service.messengerMantle;
                if (mantle == null) {
                    Preconditions2.throwUninitialized("messengerMantle");
                    throw ExceptionFactory.createAndThrow();
                }

                ListenableFuture future = mantle
                    .runMantleWithConfigStr(
                        "MessengerCutoutStickerU2NetModelConfigId",
                        getConfigJson(ModelConfig.U2NET_MODEL_PROCESS_CONFIG),
                        ImmutableMap.copyOf(linkedMap)
                    );

                // The path-fetch slots are cleared so the frame holds only the request id across
                // the await.
                cont.savedConfigId = null;
                cont.savedConfig = null;
                cont.savedPrefKey = null;
                cont.requestId = reqId;
                cont.label = 1;

                result = RequestExecutor.await(future, cont);

                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            catch (Exception ex) {
                ex.getMessage();
                getModelHolder(service).logError(
                    service.userSession,
                    Strings2.describeError("Exception during model processing: ", ex),
                    reqId
                );
                return null;
            }
        }

        try {
            ImmutableMap resultMap = (ImmutableMap) result;
            // A null result map is logged as a processing failure and gives null.
            if (resultMap == null) {
                getModelHolder(service).logError(
                    service.userSession,
                    "Failed to process image",
                    reqId
                );
                return null;
            }

            MantleDataValue dv = (MantleDataValue) resultMap.get("indices-with-positive-mask");
            List list;
            // For example, a missing key gives null and the "Mask is null" log. A key whose value
            // is null, or whose type is not LIST_INT, gives an empty list, which is then logged as
            // a success and returned.
            if (dv != null) {
                Object val = dv.value;
                if (val == null || dv.type != MantleValueType.LIST_INT) {
                    list = ImmutableList.of();
                }
                else {
                    list = (List) val;
                }
            }
            else {
                list = null;
            }

            if (list == null) {
                getModelHolder(service).logError(
                    service.userSession,
                    "Mask is null",
                    reqId
                );
                return null;
            }

            getModelHolder(service).logSuccess(reqId);
            return list;
        }
        catch (Exception ex) {
            ex.getMessage();
            getModelHolder(service).logError(
                service.userSession,
                Strings2.describeError("Exception during model processing: ", ex),
                reqId
            );
            return null;
        }
    }

    // Runs the given model config and stores the returned model path under the preference key
    public static final Object fetchModelPath(ModelConfig config, CutoutStickerODMLService service, PrefKey prefKey, String configId, SuspendContinuation continuation) {
        // Read on every entry, including resumes, because it comes before the frame check.
        String missingResultPrefix = StringTable13.get(829);
        ModelContinuation cont;
        if (continuation instanceof ModelContinuation) {
            cont = (ModelContinuation) continuation;
            if (cont.kind == 0
                && (cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            }
            else {
                cont = new ModelContinuation(service, continuation, 0);
            }
        }
        else {
            cont = new ModelContinuation(service, continuation, 0);
        }

        Object result = cont.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int reqId;
        Exception failure;

        // break awaitResult goes on to handle the model's result map, while break processing goes
        // to the shared error log at the end.
        processing: {
            awaitResult: {
                // Label 0 is the first entry, label 1 is the resume after ensureMantleLoaded, and
                // label 2 is the resume after the model run.
                if (cont.label != 0) {
                    if (cont.label != 1) {
                        if (cont.label != 2) {
                            throw CoroutineUtils.illegalState();
                        }
                        reqId = cont.requestId;
                        prefKey = (PrefKey) cont.savedPrefKey;
                        configId = (String) cont.savedConfigId;
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                            break awaitResult;
                        }
                        catch (Exception ex) {
                            failure = ex;
                            break processing;
                        }
                    }
                    // The arguments are restored from the frame at label 1, since only the frame
                    // survives the suspension.
                    prefKey = (PrefKey) cont.savedPrefKey;
                    config = (ModelConfig) cont.savedConfig;
                    configId = (String) cont.savedConfigId;
                    ResultUnwrapper2.throwOnFailure(result);
                }
                else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // The arguments are saved before the runtime load, so they are available after
                    // a resume at label 1.
                    service.loadingFlag.set(true);
                    cont.savedConfigId = configId;
                    cont.savedConfig = config;
                    cont.savedPrefKey = prefKey;
                    cont.label = 1;
                    // This method's own frame is passed in. ensureMantleLoaded sees a kind other
                    // than its own and wraps it, so a suspension there resumes this method at
                    // label 1.
                    if (ensureMantleLoaded(service, cont) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }

                // When the runtime could not be loaded, the flag is cleared and the method returns
                // with nothing logged.
                if (service.messengerMantle == null) {
                    service.loadingFlag.set(false);
                    return Unit.INSTANCE;
                }

                reqId = ConfigProvider5.instance.nextId();
                getModelHolder(service).logStart(service.userSession, configId, reqId);
                try {
                    MessengerMantle mantle = service.messengerMantle;
                    if (mantle == null) {
                        Preconditions2.throwUninitialized("messengerMantle");
                        throw ExceptionFactory.createAndThrow();
                    }

                    // Runs the config with an empty input map. The result is expected to carry
                    // model_path.
                    ListenableFuture future = mantle.runMantleWithConfigStr(configId, getConfigJson(config), ImmutableMap.of());

                    cont.savedConfigId = configId;
                    // The config is no longer needed after this point. The key, id and request id
                    // stay so that label 2 can store the path and log.
                    cont.savedConfig = null;
                    cont.savedPrefKey = prefKey;
                    cont.requestId = reqId;
                    cont.label = 2;

                    result = RequestExecutor.await(future, cont);

                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                catch (Exception ex) {
                    failure = ex;
                    break processing;
                }
            }

            try {
                ImmutableMap resultMap = (ImmutableMap) result;
                if (resultMap == null) {
                    getModelHolder(service).logError(
                        service.userSession,
                        Strings2.concat(missingResultPrefix, configId, " model"),
                        reqId
                    );
                    service.loadingFlag.set(false);
                    return Unit.INSTANCE;
                }

                // A missing key gives null, and a present key with a null value or a non-STRING
                // type gives "". Both fail the length check below and log "Failed to get model
                // path", so nothing is stored.
                MantleDataValue dv = (MantleDataValue) resultMap.get("model_path");
                String modelPath;
                if (dv != null) {
                    Object val = dv.value;
                    if (val != null && dv.type == MantleValueType.STRING) {
                        modelPath = (String) val;
                    }
                    else {
                        modelPath = "";
                    }
                }
                else {
                    modelPath = null;
                }

                // The flag is cleared before the outcome is decided, so it is false on both the
                // success path and the empty-path path.
                service.loadingFlag.set(false);
                if (modelPath != null && modelPath.length() != 0) {
                    // The path is committed before the success log, so a caller reading
                    // preferences after this returns sees the new value.
                    PrefsEditor2 editor = ServiceLocator7.getEditor(service.preferences);
                    editor.putString(prefKey, modelPath);
                    editor.commit();
                    getModelHolder(service).logSuccess(reqId);
                    return Unit.INSTANCE;
                }

                getModelHolder(service).logError(
                    service.userSession,
                    "Failed to get model path",
                    reqId
                );
                return Unit.INSTANCE;
            }
            catch (Exception ex) {
                failure = ex;
            }
        }

        failure.getMessage();
        // Logs the failure with a string-table prefix and the request id of the run that failed.
        String errorPrefix = StringTable13.get(806);
        getModelHolder(service).logError(
            service.userSession,
            Strings2.describeError(errorPrefix, failure),
            reqId
        );
        return Unit.INSTANCE;
    }

    public boolean isModelAvailable() {
        PrefKey pathKey = PrefKeys.modelPathKey;
        String path = ServiceLocator7.getPreferences(this.preferences)
            .getString(pathKey);

        // True only for a stored, non-empty path that also passes CollectionFactory.isUsable. No
        // model is loaded or run to answer this.
        return path != null
            && path.length() != 0
            && CollectionFactory.isUsable(path);
    }

    /**
     * Returns the mask indices for a bitmap, reusing a result cached under key when there is one.
     * Null comes back when the runtime cannot be loaded or the model gives no list.
     */
    public Object segmentWithCache(Bitmap bitmap, String key, SuspendContinuation continuation) {
        SegmentContinuation cont;
        if (continuation instanceof SegmentContinuation) {
            cont = (SegmentContinuation) continuation;
            if (cont.kind == 1
                && (cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            }
            else {
                cont = new SegmentContinuation(this, continuation, 1);
            }
        }
        else {
            cont = new SegmentContinuation(this, continuation, 1);
        }

        Object result = cont.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        computed: {
            // Label 0 saves the bitmap and key and loads the runtime. Label 1 restores them after
            // the load. Label 2 resumes with computeMaskIndices' result and jumps straight to
            // caching it.
            switch (cont.label) {
                case 0: {
                    ResultUnwrapper2.throwOnFailure(result);

                    cont.pending = null;
                    cont.savedBitmap = bitmap;
                    cont.savedKey = key;
                    cont.label = 1;

                    if (ensureMantleLoaded(this, cont) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break;
                }
                case 1: {
                    key = (String) cont.savedKey;
                    bitmap = (Bitmap) cont.savedBitmap;
                    ResultUnwrapper2.throwOnFailure(result);
                    break;
                }
                case 2: {
                    key = (String) cont.savedKey;
                    ResultUnwrapper2.throwOnFailure(result);
                    break computed;
                }
                default: {
                    throw CoroutineUtils.illegalState();
                }
            }

            // A runtime that failed to load gives null before the cache is consulted.
            if (this.messengerMantle == null) {
                return null;
            }

            // A cache hit returns the stored items and skips the model run entirely.
            CachedResult cached = (CachedResult) this.modelCache.cachedResults.get(key);
            if (cached != null) {
                return cached.items;
            }

            cont.pending = null;
            // The bitmap is passed directly to computeMaskIndices and is not needed after label 2,
            // so only the key is kept for storing the result.
            cont.savedBitmap = null;
            cont.savedKey = key;
            cont.savedResult = null;
            cont.label = 2;

            result = computeMaskIndices(bitmap, this, cont);

            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        List list = (List) result;
        // Null results are not cached, so a later call with the same key runs the model again.
        if (list != null) {
            ModelCache cache = this.modelCache;
            CachedResult entry = new CachedResult();
            entry.items = list;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Preconditions2.checkNotNullParameter(key);
            // Stores the new entry under the key after the list is set on it.
            cache.entries.put(key, entry);
            return list;
        }

        return null;
    }

    /**
     * Returns the mask indices for a bitmap without any caching. Null comes back when no usable
     * model path is stored, when the runtime cannot be loaded, or when computeMaskIndices gives
     * null.
     */
    public Object cutoutBitmap(Bitmap bitmap, SuspendContinuation continuation) {
        MantleContinuation cont;
        if (continuation instanceof MantleContinuation) {
            cont = (MantleContinuation) continuation;
            if (cont.kind == 7
                && (cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            }
            else {
                cont = new MantleContinuation(this, continuation, 7);
            }
        }
        else {
            cont = new MantleContinuation(this, continuation, 7);
        }

        Object result = cont.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int state = cont.label;
        if (state != 0) {
            if (state == 1) {
                bitmap = (Bitmap) cont.savedBitmap;
                ResultUnwrapper2.throwOnFailure(result);
            }
            else if (state == 2) {
                ResultUnwrapper2.throwOnFailure(result);
                return result;
            }
            else {
                throw CoroutineUtils.illegalState();
            }
        }
        else {
            ResultUnwrapper2.throwOnFailure(result);

            // The stored model path is checked first, so without a usable path the runtime is not
            // loaded at all.
            if (!this.isModelAvailable()) {
                return null;
            }

            cont.pending = null;
            cont.savedBitmap = bitmap;
            // The bitmap is saved in the frame, so it is available when the call resumes at label
            // 1 after the runtime load.
            cont.label = 1;

            if (ensureMantleLoaded(this, cont) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        // ensureMantleLoaded may finish without an instance, so the field is checked again here.
        if (this.messengerMantle == null) {
            return null;
        }

        cont.pending = null;
        cont.savedBitmap = null;
        cont.label = 2;

        // At label 2 the resumed call returns computeMaskIndices' result directly, a list or null.
        result = computeMaskIndices(bitmap, this, cont);

        if (result == coroutine_suspended) {
            return coroutine_suspended;
        }

        return result;
    }
}
