/*
 * Wraps a native audio-enhancement engine from the ctaudioprocessor-native library and sends every
 * failure to a ProcessorErrorLogger. The constructor loads the library and builds a feature map
 * with the leveler, noise remover and auto EQ on and the voice deepener off. It copies those flags
 * as strings into extraInfoLogging and passes the map to initHybridData. onConfigure must run
 * before applyEffects, onEffectAdded or onEffectRemoved, because it creates the
 * processorMappingStrategy those methods require and sets up the engine with that strategy's
 * handle. Each failure becomes a MediaProcessingException, which is logged with loggingParams and
 * rethrown unchecked.
 */
package com.facebook.cvat.ctaudioeffect;

import app.messaging.AnalyticsUtils;
import app.messaging.AnimationHelper;
import app.messaging.BaseMediaProcessor;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DefaultMappingStrategyFactory;
import kotlin.collections.EmptyList;
import app.messaging.ExceptionFactory;
import app.messaging.HatchChatUtils;
import app.messaging.MapFactory2;
import app.messaging.MapListHolder;
import app.messaging.MediaProcessingException;
import app.messaging.MontageUtils;
import app.messaging.PCMAudioMixer;
import app.messaging.Pair2;
import app.messaging.PairFactory;
import app.messaging.Preconditions2;
import app.messaging.ProcessorConfig;
import app.messaging.ProcessorErrorLogger;
import app.messaging.ProcessorMappingStrategy;
import app.messaging.ProcessorMappingStrategyFactory;
import app.messaging.ProviderHelpers;
import app.messaging.RuntimeHelpers;
import app.messaging.Strings2;

import com.facebook.jni.HybridData;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.soloader.SoLoader;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CTAudioProcessor extends BaseMediaProcessor implements PCMAudioMixer {
    /**
     * Written only by onConfigure, and left at zero until that method runs.
     */
    public double sampleRate;
    /**
     * Written only by onConfigure alongside sampleRate, and passed to the engine as its channel
     * count.
     */
    public int numChannels;
    /**
     * Assigned in onConfigure before nativeSetupEngine runs, so it stays set even if the setup
     * then throws; the track-based methods throw while it is null.
     */
    public ProcessorMappingStrategy processorMappingStrategy;

    private final native float nativeGetEnhancementProcessingAmount(int i);

    private final native float nativeGetProcessingAmount(int i);

    private final native float nativeGetRepairProcessingAmount(int i);

    private final native short nativeMixPCMAudioSamples(short s, short s2);

    private final native void nativeSetEQDynamicCorrection(boolean z);

    private final native void nativeSetEQMaxProcessingValue(float f);

    private final native void nativeSetVoiceLevelerMaxProcessingValue(float f);

    /**
     * Produced by initHybridData from the feature map; if that call throws, the constructor throws
     * and no instance exists.
     */
    public final HybridData mHybridData;
    /**
     * Holds the feature flags as strings, for example isLevelerEnabled mapped to "true". It is
     * copied into loggingParams under extra_info only when an exception is logged.
     */
    public final Map extraInfoLogging;
    public final ProcessorErrorLogger logger;
    public final ProcessorMappingStrategyFactory processorMappingStrategyFactory;
    public final ProcessorConfig cfg;
    /**
     * Starts with type_name AUDIO_ENHANCE. onConfigure adds input_media_info, and each
     * logException call overwrites extra_info.
     */
    public final ConcurrentHashMap loggingParams;

    private final native HybridData initHybridData(HashMap hashMap);

    private final native void nativeClearFunctionStats();

    private final native void nativeDisableSIMD();

    private final native void nativeEnableSIMD();

    private final native void nativeEnableVLOptimisations();

    private final native int nativeGetLatencyInSamples();

    private final native Map nativeGetFunctionStats();

    private final native void nativeProcess(int i, ByteBuffer byteBuffer);

    private final native void nativeSetBypass(int i, boolean z);

    private final native void nativeSetEnhancementProcessingAmount(int i, float f);

    private final native void nativeSetFerrarisModelPath(String str);

    private final native void nativeSetProcessingAmount(int i, float f);

    private final native void nativeSetRepairProcessingAmount(int i, float f);

    /**
     * Arguments are the strategy handle, the sample rate, the channel count and the block size, in
     * that order; onConfigure passes 1024 as the last one.
     */
    private final native void nativeSetupEngine(int i, double d, int i2, int i3);

    @Override
    public boolean isEffectSupported(MediaEffect mediaEffect) {
        return false;
    }

    public CTAudioProcessor() {
        ProcessorConfig config = new ProcessorConfig(0);
        DefaultMappingStrategyFactory mappingStrategyFactory = new DefaultMappingStrategyFactory(0);
        ProcessorErrorLogger processorLogger = new ProcessorErrorLogger(null, null);
        super();
        // The same logger object is stored both as the base class errorLogger and as this class's
        // logger field.
        this.errorLogger = processorLogger;
        (this.typeLoggingParams = CollectionFactory.newHashMap()).put("type_name", "AUDIO_ENHANCE");
        this.cfg = config;
        this.processorMappingStrategyFactory = mappingStrategyFactory;
        this.logger = processorLogger;
        ConcurrentHashMap<String, String> newConcurrentMap = CoroutineUtils.newConcurrentMap();
        newConcurrentMap.put("type_name", "AUDIO_ENHANCE");
        this.loggingParams = newConcurrentMap;
        this.extraInfoLogging = CoroutineUtils.newMap();
        // The library must be loaded before initHybridData below, which is the first native call.
        synchronized (this) {
            SoLoader.loadLibrary("ctaudioprocessor-native");
        }
        try {
            Boolean enabled = true;
            // The same map is recorded for logging and handed to the native engine, so the logged
            // flags always match the ones the engine received.
            HashMap features = MapFactory2.mapOf(AnalyticsUtils.makeEntries("isLevelerEnabled", enabled,
                    Pair2.pairOf("isNoiseRemoverEnabled", enabled), Pair2.pairOf("isAutoEQEnabled", enabled),
                    PairFactory.booleanPairOf("isVoiceDeepenerEnabled", false)));
            // HashMap iteration order is unspecified, so the order of flags in the logged
            // extra_info string can vary.
            Iterator iterator = CollectionFactory.hashMapEntryIterator(features);
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                this.extraInfoLogging.put(CollectionFactory.entryKey(entry),
                        String.valueOf(CollectionFactory.unboxBoolean(entry.getValue())));
            }
            this.mHybridData = initHybridData(features);
        } catch (Throwable th) {
            // A throwable with no message still produces readable text for the wrapped exception.
            String message = th.getMessage();
            if (message == null) {
                message = "initHybridData() failed";
            }
            MediaProcessingException exception = new MediaProcessingException(message, th);
            logException(exception);
            // sneakyThrow always throws first, so this throw never runs. It shows the compiler
            // that the constructor ends here, which keeps the final mHybridData definitely
            // assigned.
            throw sneakyThrow(exception);
        }
    }

    /**
     * Rewrites extra_info from extraInfoLogging just before logging, so each log carries the flags
     * as they are now; the key stays in loggingParams afterwards.
     */
    private final void logException(Throwable th) {
        this.loggingParams.put("extra_info", this.extraInfoLogging.toString());
        this.logger.log(th, this.loggingParams);
    }

    @Override
    public Map applyEffects(Map map, long timestamp) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        Iterator iteratorOf = RuntimeHelpers.keyIterator(map);
        while (iteratorOf.hasNext()) {
            String key = CollectionFactory.nextString(iteratorOf);
            MapListHolder holder = getMapHolder();
            Preconditions2.checkNotNull(key);
            if (HatchChatUtils.isMapEntryTrue(key, holder.mapA)) {
                Object obj = map.get(key);
                ProcessorMappingStrategy strategy = this.processorMappingStrategy;
                if (strategy != null) {
                    strategy.trackIndex(key);
                    if (obj != null) {
                        List listFromMap = MontageUtils.getListFromMap(key, getMapHolder().mapB);
                        if (listFromMap == null) {
                            listFromMap = EmptyList.INSTANCE;
                        }
                        // The track's effects are walked without being applied here.
                        for (Object effect : listFromMap) {
                        }
                        if (this.processorMappingStrategy != null) {
                            for (Object globalEffect : getMapHolder().list) {
                            }
                            linkedHashMap.put(key, obj);
                        } else {
                            Preconditions2.reportNull("processorMappingStrategy");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else {
                        // A null value for an active key is treated as an error instead of being
                        // skipped.
                        throw CollectionFactory.throwNullIllegalState();
                    }
                } else {
                    Preconditions2.reportNull("processorMappingStrategy");
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
        return linkedHashMap;
    }

    @Override
    public void onConfigure(int numTracks, double sampleRate, int i1, int numChannels, int i2) {
        HashMap newHashMap = CollectionFactory.newHashMap();
        AnimationHelper.putDouble("audio_sample_rate", newHashMap, sampleRate);
        ProviderHelpers.putStringified("num_channels", newHashMap, numChannels);
        ProviderHelpers.putStringified("num_samples", newHashMap, 1024);
        ProviderHelpers.putStringified("num_tracks", newHashMap, numTracks);
        // This is stored before the try, so a failure inside the try is logged together with these
        // media values.
        newHashMap.put("input_media_info", this.loggingParams);
        try {
            nativeDisableSIMD();
            ProcessorMappingStrategy createStrategy = this.processorMappingStrategyFactory.createStrategy(numTracks);
            this.processorMappingStrategy = createStrategy;
            this.sampleRate = sampleRate;
            this.numChannels = numChannels;
            // The 1024 here matches the num_samples value logged above, so the logs show the block
            // size the engine was given.
            nativeSetupEngine(createStrategy.getHandle(), sampleRate, numChannels, 1024);
            // These EQ and voice leveler settings run only after nativeSetupEngine returns; if
            // setup throws, none of them is applied.
            nativeSetEQDynamicCorrection(true);
            nativeSetEQMaxProcessingValue(0.8f);
            nativeSetVoiceLevelerMaxProcessingValue(0.5f);
        } catch (Throwable th) {
            MediaProcessingException exception = new MediaProcessingException("nativeSetupEngine failed", th);
            logException(exception);
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void onEffectAdded(MediaEffect mediaEffect, String track) {
        try {
            if (this.processorMappingStrategy == null) {
                Preconditions2.reportNull("processorMappingStrategy");
                throw ExceptionFactory.createAndThrow();
            }
        } catch (Throwable th) {
            MediaProcessingException exception =
                    new MediaProcessingException(Strings2.concatStrings("assignForTrack failed for track: ", track), th);
            logException(exception);
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void onEffectRemoved(MediaEffect mediaEffect, String track) {
        try {
            if (this.processorMappingStrategy == null) {
                Preconditions2.reportNull("processorMappingStrategy");
                throw ExceptionFactory.createAndThrow();
            }
        } catch (Throwable th) {
            MediaProcessingException exception =
                    new MediaProcessingException(Strings2.concatStrings("unassignForTrack failed for track: ", track), th);
            logException(exception);
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void onGlobalEffectAdded(MediaEffect mediaEffect) {
    }

    @Override
    public short mixPCMAudioSamples(short sample1, short sample2) {
        try {
            return nativeMixPCMAudioSamples(sample1, sample2);
        } catch (Throwable th) {
            String message = th.getMessage();
            if (message == null) {
                message = "nativeMixPCMAudioSamples failed";
            }
            MediaProcessingException exception = new MediaProcessingException(message, th);
            logException(exception);
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked causes pass through
        // undeclared. The return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
