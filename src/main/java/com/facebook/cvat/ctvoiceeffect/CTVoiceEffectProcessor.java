/*
 * Wraps a native voice-effect engine from the ctvoiceeffectprocessor-native library, which is
 * loaded once when the class is initialised. onConfigure must run first: it creates the
 * processorMappingStrategy that maps track names to native indices, and it sets up the engine.
 * onEffectAdded loads presets per track, and onGlobalEffectAdded loads them at index 0.
 * applyEffects then runs nativeProcess in place on each active track's buffer, first for that
 * track's effects and then for the global list at index 0. Most failures are logged with
 * loggingParams and rethrown unchecked, but errors from a single nativeProcess call are only
 * logged.
 */
package com.facebook.cvat.ctvoiceeffect;

import app.messaging.StringTable2;
import app.messaging.HatchChatUtils;
import app.messaging.ProviderHelpers;
import app.messaging.MontageUtils;
import app.messaging.AnimationHelper;
import app.messaging.VoiceMediaEffect;
import app.messaging.VoicePresetType;
import app.messaging.MediaProcessingException;
import app.messaging.ProcessorErrorLogger;
import app.messaging.BaseMediaProcessor;
import app.messaging.ProcessorMappingStrategyFactory;
import app.messaging.ProcessorMappingStrategy;
import app.messaging.PCMAudioMixer;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.Strings2;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.MapListHolder;

import com.facebook.jni.HybridData;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.soloader.SoLoader;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CTVoiceEffectProcessor extends BaseMediaProcessor implements PCMAudioMixer {
    public ProcessorMappingStrategy processorMappingStrategy;
    /**
     * Reset to false by every onConfigure, and set true only after a preset load returns without
     * error.
     */
    public boolean hasLoadedEffect;
    public final ProcessorErrorLogger logger;
    public final ProcessorMappingStrategyFactory processorMappingStrategyFactory;
    /**
     * Starts with type_name VOICE_EFFECT and later gains input_media_info and extra_info, like the
     * audio processor's map.
     */
    public final HashMap loggingParams;
    /**
     * Records the preset being loaded under the key from StringTable2.lookupString(89); for JSON
     * presets the value becomes "Authored Preset".
     */
    public final Map extraInfoLogging;
    public final HybridData mHybridData;

    @Override
    public void onConfigure(int numTracks, double sampleRate, int i1, int numChannels, int i2) {
        // This call and createStrategy run outside the try, so their failures propagate without
        // being logged.
        nativeDisableSIMD();
        this.processorMappingStrategy = this.processorMappingStrategyFactory.createStrategy(numTracks);
        HashMap newHashMap = CollectionFactory.newHashMap();
        AnimationHelper.putDouble("audio_sample_rate", newHashMap, sampleRate);
        ProviderHelpers.putStringified("num_channels", newHashMap, numChannels);
        ProviderHelpers.putStringified("num_samples", newHashMap, 1024);
        ProviderHelpers.putStringified("num_tracks", newHashMap, numTracks);
        newHashMap.put("input_media_info", this.loggingParams);
        try {
            ProcessorMappingStrategy strategy = this.processorMappingStrategy;
            if (strategy != null) {
                // Argument order here is handle, sample rate, block size 1024, then channel count,
                // which differs from the order CTAudioProcessor passes to nativeSetupEngine.
                nativeSetup(strategy.getHandle(), sampleRate, 1024, numChannels);
                // Marks that no preset has been loaded since this setup.
                this.hasLoadedEffect = false;
                return;
            }
            Preconditions2.reportNull("processorMappingStrategy");
            // Throwing inside the try sends a null strategy from the factory through the same
            // logging path as native failures.
            throw ExceptionFactory.createAndThrow();
        } catch (Throwable th) {
            String message = th.getMessage();
            if (message == null) {
                message = "nativeSetup failed";
            }
            MediaProcessingException exception = new MediaProcessingException(message, th);
            logException(exception);
            throw sneakyThrow(exception);
        }
    }

    private final native HybridData initHybridData();

    private final native void nativeClearFunctionStats();

    private final native void nativeDisableSIMD();

    private final native void nativeEnableSIMD();

    private final native int nativeGetLatencySamples();

    private final native int nativeGetOutputLatencySamples();

    private final native void nativeProcess(int i, ByteBuffer byteBuffer);

    private final native void nativeSetup(int i, double d, int i2, int i3);

    private final native String nativeSetVoiceEffectFromJson(int i, String str);

    private final native void nativeSetVoiceEffectToLoad(int i, String str);

    private final native void nativeSetVoiceEffectToLoadByType(int i, String str);

    private final native Map nativeGetFunctionStats();

    static {
        // Runs when the class is initialised, so the library is present before any constructor
        // calls initHybridData.
        SoLoader.loadLibrary("ctvoiceeffectprocessor-native");
    }

    /**
     * The factory must be non-null. The logger may be null, because logException checks it before
     * use.
     */
    public CTVoiceEffectProcessor(ProcessorMappingStrategyFactory processorMappingStrategyFactory,
            ProcessorErrorLogger errorLogger, boolean unusedFlag) {
        Preconditions2.checkNotNull(processorMappingStrategyFactory);
        super();
        this.errorLogger = errorLogger;
        (this.typeLoggingParams = CollectionFactory.newHashMap()).put("type_name", "VOICE_EFFECT");
        this.processorMappingStrategyFactory = processorMappingStrategyFactory;
        this.logger = errorLogger;
        HashMap newHashMap = CollectionFactory.newHashMap();
        newHashMap.put("type_name", "VOICE_EFFECT");
        this.loggingParams = newHashMap;
        this.extraInfoLogging = CoroutineUtils.newMap();
        // initHybridData runs outside any try, so a failure here is thrown as is and never logged.
        this.mHybridData = initHybridData();
        nativeDisableSIMD();
    }

    /**
     * Ignores any effect that is not a VoiceMediaEffect. The load path is chosen in priority
     * order: a non-null presetJson wins, then NAME_BASED loads by presetName, and any other type
     * passes its enum name. For example, a NAME_BASED preset with null JSON loads by presetName.
     * presetType must be non-null, because name() is called before the try.
     */
    private final void maybeLoadCTVoiceEffect(int trackIndex, MediaEffect mediaEffect) {
        if (mediaEffect instanceof VoiceMediaEffect) {
            VoicePresetType presetType = ((VoiceMediaEffect) mediaEffect).presetType;
            String presetName = ((VoiceMediaEffect) mediaEffect).presetName;
            String presetJson = ((VoiceMediaEffect) mediaEffect).presetJson;
            Map map = this.extraInfoLogging;
            String name = presetType.name();
            String lookupString = StringTable2.lookupString(89);
            // The preset type is recorded before loading, so a failed load is logged with the type
            // that was attempted.
            map.put(lookupString, name);
            try {
                if (presetJson != null) {
                    // A non-null return is treated as a rejection reason and placed in the
                    // message, as in "authored preset rejected: " followed by that reason. The
                    // exception is then logged by the catch below.
                    String rejection = nativeSetVoiceEffectFromJson(trackIndex, presetJson);
                    if (rejection != null) {
                        throw new MediaProcessingException(Strings2.concatStrings("authored preset rejected: ", rejection), null);
                    }
                    // Overwrites the type name recorded above, so logs show the preset came from
                    // JSON.
                    this.extraInfoLogging.put(lookupString, "Authored Preset");
                } else if (presetType == VoicePresetType.NAME_BASED) {
                    nativeSetVoiceEffectToLoad(trackIndex, presetName);
                } else {
                    nativeSetVoiceEffectToLoadByType(trackIndex, name);
                }
                // Reached only when the chosen native call did not throw.
                this.hasLoadedEffect = true;
            } catch (Throwable th) {
                String message = th.getMessage();
                if (message == null) {
                    message = "nativeSetVoiceEffectToLoad failed";
                }
                MediaProcessingException exception = new MediaProcessingException(message, th);
                logException(exception);
                throw sneakyThrow(exception);
            }
        }
    }

    /**
     * Unlike CTAudioProcessor, this skips logging when the logger is null, but it still writes
     * extra_info into loggingParams.
     */
    private final void logException(Throwable th) {
        this.loggingParams.put("extra_info", this.extraInfoLogging.toString());
        ProcessorErrorLogger processorLogger = this.logger;
        if (processorLogger != null) {
            processorLogger.log(th, this.loggingParams);
        }
    }

    /**
     * Calls nativeProcess once for each VoiceMediaEffect in the list, on the same buffer in place,
     * so two voice effects process the buffer twice. Other effect types are skipped. Each error is
     * logged and swallowed, so processing moves on to the next effect, and the buffer is always
     * returned.
     */
    private final ByteBuffer applyEffectsToTrack(ByteBuffer byteBuffer, List list, int trackIndex) {
        for (Object effect : list) {
            if (effect instanceof VoiceMediaEffect) {
                try {
                    nativeProcess(trackIndex, byteBuffer);
                } catch (Throwable th) {
                    String message = th.getMessage();
                    if (message == null) {
                        message = "nativeProcess failed";
                    }
                    logException(new MediaProcessingException(message, th));
                }
            }
        }
        return byteBuffer;
    }

    @Override
    public Map applyEffects(Map map, long timestamp) {
        try {
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            Iterator entryIterator = CollectionFactory.entryIteratorOf(map);
            while (entryIterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                String key = CollectionFactory.entryKey(entry);
                ByteBuffer byteBuffer = (ByteBuffer) entry.getValue();
                MapListHolder holder = getMapHolder();
                Preconditions2.checkNotNull(key);
                if (HatchChatUtils.isMapEntryTrue(key, holder.mapA)) {
                    ProcessorMappingStrategy strategy = this.processorMappingStrategy;
                    if (strategy != null) {
                        // Turns the track name into the native index that onEffectAdded used when
                        // loading this track's preset.
                        int trackIndex = strategy.trackIndex(key);
                        if (byteBuffer != null) {
                            List listFromMap = MontageUtils.getListFromMap(key, getMapHolder().mapB);
                            if (listFromMap == null) {
                                listFromMap = EmptyList.INSTANCE;
                            }
                            applyEffectsToTrack(byteBuffer, listFromMap, trackIndex);
                            if (this.processorMappingStrategy != null) {
                                // Global effects always run at native index 0, the slot
                                // onGlobalEffectAdded loads into, and they run after the track's
                                // own effects.
                                applyEffectsToTrack(byteBuffer, getMapHolder().list, 0);
                                linkedHashMap.put(key, byteBuffer);
                            } else {
                                Preconditions2.reportNull("processorMappingStrategy");
                                throw ExceptionFactory.createAndThrow();
                            }
                        } else {
                            // A null buffer for an active key is an error, not a skip.
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    } else {
                        Preconditions2.reportNull("processorMappingStrategy");
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
            return linkedHashMap;
        } catch (Throwable th) {
            String message = th.getMessage();
            if (message == null) {
                message = "applyEffects() failed";
            }
            MediaProcessingException exception = new MediaProcessingException(message, th);
            logException(exception);
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void onEffectAdded(MediaEffect mediaEffect, String track) {
        ProcessorMappingStrategy strategy = this.processorMappingStrategy;
        if (strategy != null) {
            maybeLoadCTVoiceEffect(strategy.trackIndex(track), mediaEffect);
        } else {
            Preconditions2.reportNull("processorMappingStrategy");
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public void onEffectRemoved(MediaEffect mediaEffect, String track) {
    }

    @Override
    public void onGlobalEffectAdded(MediaEffect mediaEffect) {
        // Global presets always go to index 0, the index applyEffects uses for the global list.
        if (this.processorMappingStrategy != null) {
            maybeLoadCTVoiceEffect(0, mediaEffect);
        } else {
            Preconditions2.reportNull("processorMappingStrategy");
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public short mixPCMAudioSamples(short sample1, short sample2) {
        return nativeMixPCMAudioSamples(sample1, sample2);
    }

    @Override
    public boolean isEffectSupported(MediaEffect mediaEffect) {
        Preconditions2.checkNotNull(mediaEffect);
        return mediaEffect instanceof VoiceMediaEffect;
    }

    private final native short nativeMixPCMAudioSamples(short s, short s2);

    // Rethrows a throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...) so the compiler sees that path end, but this inner
        // throw always fires first.
        throw (T) thrown;
    }
}
