/*
 * Builds one ConfigDefinition per on-device model when the manager is constructed, then gathers
 * all sixteen into allModelConfigs. The values come from long reads (BoV, BoW) and boolean flags
 * (B1R) on two lazily created config contexts. initDownload2 later reads a concurrency cap and
 * widens it by one when the NS model is delayed. It then launches a DownloadBlock over that list
 * on a background dispatcher. The per-model download coroutine in this package records each job in
 * downloadJobs, resolves the downloader, preferences and Voltron manager providers, and calls
 * isArtApexPresent before fetching the ExecuTorch module. The constructor reads every config value
 * immediately, so all flags and versions are fixed at construction time.
 */
package com.facebook.rtc.fbwebrtc.pytorchmodelloader;

import app.messaging.AppContextProvider;
import messaging.ArrayHelpers;
import kotlinx.coroutines.CoroutineScope;
import messaging.ConfigCallback;
import app.messaging.ConfigContext;
import app.messaging.ConfigDefinition;
import messaging.ContextProvider;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.CoroutineContext;
import messaging.DeferredValue;
import app.messaging.DispatcherKind;
import app.messaging.Dispatchers;
import messaging.DownloadBlock;
import app.messaging.ErrorLogger6;
import app.messaging.JobScopeFactory;
import app.messaging.KClassRef;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LightVadConfig;
import app.messaging.ModelNamespaceConfigHolder;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.UserSessionProvider2;
import app.messaging.VoipParams;
import app.messaging.VoipVmParams;
import messaging.VoltronConfigContext;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PytorchModelLoadManager {
    /**
     * The string form of the class reference; the download coroutine logs under this same tag.
     */
    public static final String TAG = String.valueOf(KClassRef.of(PytorchModelLoadManager.class));
    /**
     * Each config is assigned exactly once in the constructor. The NS and MLow fields take one of
     * two shapes, depending on values read there.
     */
    public final ConfigDefinition automosNsConfig;
    public final ConfigDefinition automosNsVoltronConfig;
    public final ConfigDefinition automosPlcConfig;
    public final ConfigDefinition biqaCnnConfig;
    public final ConfigDefinition congestionCharacterizationConfig;

    public final ConfigDefinition nsModelConfig;
    public final ConfigDefinition vmNsModelConfig;
    public final ConfigDefinition stableBitratePredictionConfig;
    public final ConfigDefinition stableBitratePredictionLadderConfig;
    public final ConfigDefinition videoFlowQualityConfig;
    public final ConfigDefinition mLowCompanionConfig;
    public final ConfigDefinition waMediaMLowBweNetConfig;
    public final ConfigDefinition adaptiveImageTranscoderConfig;
    public final ConfigDefinition initialNetworkTargetingConfig;
    public final ConfigDefinition maxBitrateTargetingConfig;
    public final ConfigDefinition vadModelConfig;
    /**
     * A fixed-size list holding every config field exactly once. initDownload2 hands it to
     * DownloadBlock and also checks it for nsModelConfig.
     */
    public final List<ConfigDefinition> allModelConfigs;
    /**
     * Concurrent because many download coroutines put into it at once. Each is keyed by its
     * config's param string and holds a deferred completed with the download result or null.
     */
    public final ConcurrentHashMap<String, DeferredValue> downloadJobs = new ConcurrentHashMap<>();
    /**
     * The same lazy object the constructor calls biqa_mc$delegate; initDownload2 reads the
     * download cap through it.
     */
    public final LazyValue4 mobileConfigContext;
    public final LazyValue4 voltronMobileConfigContext;

    /**
     * Lazy lookups created by id. Only mLowDnnConfigVoltronManagerProvider is resolved during
     * construction, and only on the mLowLimit <= 0 path. The downloader, rpVoltron and
     * shared-preferences providers are resolved by the download coroutine.
     */
    public final ServiceLocator7 downloaderProvider;
    public final ServiceLocator7 rpVoltronManagerProvider;

    public final ServiceLocator7 mLowDnnConfigVoltronManagerProvider;
    public final ServiceLocator7 sharedPreferencesProvider;
    public final ServiceLocator7 userSessionProvider;

    public PytorchModelLoadManager() {
        this.downloaderProvider = ServiceLocator8.lazy(230000);
        this.rpVoltronManagerProvider = ProviderFactory2.lazy(230001);
        this.mLowDnnConfigVoltronManagerProvider = ProviderFactory2.lazy(229999);
        this.sharedPreferencesProvider = ProviderFactory2.lazy(98331);

        this.userSessionProvider = ProviderFactory2.lazy(82373);
        // getValue is called on both contexts right below, so neither stays lazy past
        // construction.
        LazyValue4 biqa_mc$delegate = LazyFactory2.create(new ContextProvider(this, 35));
        this.mobileConfigContext = biqa_mc$delegate;
        LazyValue4 voltron_mc$delegate = LazyFactory2.create(new ContextProvider(this, 34));
        this.voltronMobileConfigContext = voltron_mc$delegate;

        // With the rule below, a read of 0 gives biqaLimit -1, while a read of 7 stays 7.
        long biqaLimit$destructured$iv2 = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36598159358627935L);

        // v is the zero passed as the second argument to every config except NS, which gets
        // nsLimitMax instead. It is also the default for the two NS BoW reads.
        final long v = 0;
        // A version of 0 is stored as -1
        long biqaLimit = biqaLimit$destructured$iv2 != v ? biqaLimit$destructured$iv2 : -1L;

        // biqaLimit fills the eighth slot, where other configs put their version read. The last
        // argument is fixed false rather than read from a flag.
        this.biqaCnnConfig = new ConfigDefinition(
                VoipParams.BIQA_CNN_MODEL_PATH,
                v,
                "biqa_cnn_mobile",
                "biqa_cnn_model",
                null, null, 0,
                biqaLimit,
                ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                        .B1R(36316684381858667L),
                false);

        long automosVersion = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36597828646211491L);
        // Both trailing booleans are separate B1R flags from the main context.
        this.automosNsConfig = new ConfigDefinition(
                VoipParams.AUTOMOS_NS_MODEL_PATH,
                v,
                "rtc_automos_ns",
                "rtc_automos_ns",
                null, null,
                0,
                automosVersion,
                ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue())).B1R(36316353669376433L),
                ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue())).B1R(36316353669638579L)
        );

        // voltron automos
        long l_voltron_automos = ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue()))
                .B1R(72340159937975423L) ? 26L
                        : 19L;
        // The version is 26 when the flag read for l_voltron_automos is true and 19 otherwise.
        // That same flag is passed as the last argument, so the version and the last argument
        // always agree.
        this.automosNsVoltronConfig = new ConfigDefinition(
                VoipVmParams.VM_AUTOMOS_NS_MODEL_PATH,
                v,
                "rtc_automos_ns",
                "rtc_automos_ns",
                null, null,
                0,
                l_voltron_automos,
                ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue())).B1R(72340159937582203L),
                ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue())).B1R(72340159937975423L)
        );

        // automos plc
        long l_plc = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36597828646277028L);
        this.automosPlcConfig = new ConfigDefinition(
                VoipParams.AUTOMOS_PLC_MODEL_PATH,
                v,
                "rtc_automos_plc",
                "rtc_automos_plc",
                null, null,
                0,
                l_plc,
                (((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                        .B1R(36316353669441970L)),
                (((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                        .B1R(36316353669704116L))
        );

        long congestionCharacterizationVersion = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate
                .getValue())).BoV(36598064869281824L);
        long congestionCharacterizationLimit = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue())).BoV(36598064869347361L);
        // Enabled follows the sign of a separate limit read. For example, a limit of 0 or -1 gives
        // false and 1 gives true, while the version comes from its own key.
        this.congestionCharacterizationConfig = new ConfigDefinition(
                VoipParams.CONGESTION_CHARACTERIZATION_MODEL_PATH,
                v,
                "bwe_mobile_congestion_characterization",
                "bwe_mobile_congestion_characterization_model",
                null, null,
                0,
                congestionCharacterizationVersion,
                (congestionCharacterizationLimit > 0),
                ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                        .B1R(36316589892709096L)
        );

        // A positive nsInterval selects the apex_rt names with a ModelNamespaceConfigHolder
        // callback and uses nsInterval itself as the version. Zero or less selects the Android
        // names, with the version read from another key.
        long nsInterval = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36594843648461146L);

        // These are the only nonzero second and seventh constructor arguments. initDownload2 and
        // the download coroutine treat nsModelConfig.limit as a delay in seconds and the config
        // count as a retry limit.
        Long nsLimitMax = (Long) ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoW(36598730589934110L, v);
        int nsCount = (int) ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoW(36598730590065183L, v);

        if (nsInterval > 0) {
            this.nsModelConfig = new ConfigDefinition(
                    VoipParams.NS_MODEL_PATH,
                    nsLimitMax,
                    "ns_model_apex_rt",
                    "ml_ns_apex_rt",
                    null,
                    new ConfigCallback(ModelNamespaceConfigHolder.instance, 0),
                    nsCount,
                    nsInterval,
                    ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                            .B1R(36317255612968688L),
                    false
            );
        } else {
            long prodVersion = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                    .BoV(36598730589278749L);

            // Both NS shapes share the same ninth-argument flag. Only this shape reads a separate
            // flag for the last argument; the apex_rt shape fixes it false.
            this.nsModelConfig = new ConfigDefinition(
                    VoipParams.NS_MODEL_PATH,
                    nsLimitMax,
                    "ns_model",
                    "ns_model_for_android",
                    null,
                    null,
                    nsCount,
                    prodVersion,
                    ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                            .B1R(36317255612968688L),
                    ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                            .B1R(36317255613034225L)
            );
        }

        // A negative main-context read falls back to the Voltron context's value.
        long vad_id = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36595801422236734L);
        if (vad_id < 0) {
            vad_id = ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue()))
                    .BoV(72620698610237555L);
        }
        // For example, a main read of -1 and a Voltron read of 4 give vad_id 4, enabled. A main
        // read of 2 skips the fallback and gives disabled.
        boolean vadEnabled = vad_id >= 3;

        // The only config with a callback over LightVadConfig.DEFAULT_VAD. Its last flag is always
        // read from the Voltron context, even when vad_id came from the main one.
        this.vadModelConfig = new ConfigDefinition(
                VoipParams.NOISE_METRICS_VAD_MODEL_PATH,
                v,
                "vad_model",
                "cptm_fp16",
                null, new ConfigCallback(LightVadConfig.DEFAULT_VAD, 1),
                0,
                vad_id,
                vadEnabled,
                ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue()))
                        .B1R(72339223633593157L)
        );

        // Both version and flags come from the Voltron context only.
        long vm_id = ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue()))
                .BoV(72621634913895293L);
        this.vmNsModelConfig = new ConfigDefinition(
                VoipVmParams.VM_NS_MODEL_PATH,
                v,
                "vm_ns_model",
                "vm_ns_model_for_android",
                null, null,
                0,
                vm_id,
                ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue())).B1R(72340159937123447L),
                ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue()))
                        .B1R(72340159937778812L)
        );

        long sbpInterval = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36601711296518091L);
        long sbpLimit = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36601711296649164L);

        // Enabled is true only when sbpLimit is above 0. The last flag is the same key
        // stableBitratePredictionLadderConfig reads, so both ladder and plain models share it.
        this.stableBitratePredictionConfig = new ConfigDefinition(
                VoipParams.SBP_MODEL_PATH,
                v,
                "bwe_mobile_stable_bitrate_prediction",
                "bwe_mobile_stable_bitrate_prediction_model",
                null,
                null,
                0,
                sbpInterval,
                (sbpLimit > 0),
                ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                        .B1R(36320236319882879L)
        );

        long sbpLadderInterval = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36601711296780238L);
        long sbpLadderLimit = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36601711296714701L);

        this.stableBitratePredictionLadderConfig = new ConfigDefinition(
                VoipParams.SBP_LADDER_MODEL_PATH,
                v,
                "bwe_mobile_stable_bitrate_prediction_ladder",
                "bwe_mobile_stable_bitrate_prediction_ladder_model",
                null, null, 0, sbpLadderInterval, (sbpLadderLimit > 0),
                ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                        .B1R(36320236319882879L)
        );

        long qualityInterval = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36600856598025845L);
        long qualityLimit = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36600856598091382L);

        // The last argument is fixed false, and enabled is true only for a positive qualityLimit.
        this.videoFlowQualityConfig = new ConfigDefinition(
                VoipParams.VIDEO_QUALITY_MODEL_PATH,
                v,
                "video_flow_quality",
                "videoflow_model",
                null, null, 0,
                qualityInterval, (qualityLimit > 0), false
        );

        // mLowLimit <= 0 selects the RTC MLow model described by MLowDnnConfigVoltronManager. A
        // positive value selects the fixed mlow_companion model instead.
        long mLowLimit = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36603721341344649L);
        if (mLowLimit <= 0) {
            // Resolving the manager here fetches that provider during construction. Its model name
            // is used for both name arguments below.
            String mLowModelName = ((MLowDnnConfigVoltronManager) mLowDnnConfigVoltronManagerProvider.delegate.get())
                    .getMLowDnnModelName();

            long mLowVersion = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                    .BoV(36602205218019509L);

            // Only a read of exactly 0 falls back to the manager's version; any other value,
            // including negatives, is kept.
            if (mLowVersion == 0) {
                mLowVersion = ((MLowDnnConfigVoltronManager) mLowDnnConfigVoltronManagerProvider.delegate.get())
                        .getMLowDnnModelVersion();
            }

            // Only this shape uses RTC_MLOW_MODEL_PATH, which the download coroutine checks before
            // fetching the MLow Voltron module. The companion shape never triggers that fetch.
            this.mLowCompanionConfig = new ConfigDefinition(
                    VoipParams.RTC_MLOW_MODEL_PATH,
                    v,
                    mLowModelName,
                    ((MLowDnnConfigVoltronManager) mLowDnnConfigVoltronManagerProvider.delegate.get()).getMLowDnnModelName(),
                    null, null, 0,
                    mLowVersion,
                    ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue())).B1R(36320730241056935L),
                    false);
        } else {
            boolean mLowCompEnabled;
            long mLowCompVersion;
            // For example, a gate of 1 with a version read of -3 gives enabled, version 1. A gate
            // of 0 gives disabled, version 1, without reading the version key.
            if (((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                    .BoV(36603721341213575L) > 0) {
                mLowCompEnabled = true;
                mLowCompVersion = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                        .BoV(36603721341279112L);
                if (mLowCompVersion < 0) {
                    mLowCompVersion = 1;
                }
            } else {
                mLowCompEnabled = false;
                mLowCompVersion = 1;
            }
            this.mLowCompanionConfig = new ConfigDefinition(
                    VoipParams.MLOW_COMPANION_MODEL_PATH,
                    v,
                    "mlow_companion",
                    "mlow_companion_weights",
                    null, null, 0,
                    mLowCompVersion,
                    mLowCompEnabled,
                    false);
        }

        // mlow bwe
        long mlowBweInterval = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36603721342000011L);
        // The version stays 1 unless the interval is positive and the configured version is not
        // negative. For example, interval 5 with configured -1 gives 1, and interval 5 with
        // configured 3 gives 3.
        long mlowBweVersion = 1;
        if (mlowBweInterval > 0) {
            long configuredMlowBweVersion = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                    .BoV(36603721342065548L);
            if (configuredMlowBweVersion >= 0) {
                mlowBweVersion = configuredMlowBweVersion;
            }
        }
        this.waMediaMLowBweNetConfig = new ConfigDefinition(

                VoipParams.MLOW_BWENET_MODEL_PATH,
                v,
                "wa_media_mlow_bwenet_mobile",
                "wa_media_mlow_bwenet_mobile",
                null, null, 0,
                mlowBweVersion,
                (mlowBweInterval > 0) ? true : false, false
        );

        long aitInterval = ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue()))
                .BoV(72622107359511606L);
        // The only config passing a non-null fifth argument. Both trailing flags come from the
        // Voltron context.
        this.adaptiveImageTranscoderConfig = new ConfigDefinition(
                VoipParams.AIT_MODEL_PATH,
                v,
                "msgr_adaptive_img_transcoder",
                "adaptive_image_transcoder_mobile_model",
                "msys_ait_model_path",
                null, 0,
                aitInterval,
                ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue())).B1R(72340632382740821L),
                ((MobileConfigUnsafeContext) ((VoltronConfigContext) voltron_mc$delegate.getValue())).B1R(72340632382871894L));

        // initial network targeting
        long nt$delegate = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36601633987565465L);
        long ntLimit = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36601633987499928L);
        // Unlike the other configs, the last argument is a BoV read compared with 0 rather than a
        // B1R flag. For example, a read of 0 gives false.
        this.initialNetworkTargetingConfig = new ConfigDefinition(
                VoipParams.NT_MODEL_PATH,
                v,
                "bwe_mobile_initial_network_targeting",
                "bwe_mobile_initial_network_targeting_model",
                null, null, 0,
                nt$delegate,
                ntLimit > 0,
                ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                        .BoV(36601633987106708L) > 0);

        long maxBitrateInterval = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36602437145991499L);

        long mtb$delegate = ((MobileConfigUnsafeContext) ((ConfigContext) biqa_mc$delegate.getValue()))
                .BoV(36602437146057036L);

        // maxBitrateInterval fills the version slot, while enabled comes from mtb$delegate > 0;
        // the last argument is fixed false.
        this.maxBitrateTargetingConfig = new ConfigDefinition(
                VoipParams.NT_MAX_BITRATE_MODEL_PATH,
                v,
                "bwe_mobile_max_bitrate_targeting",
                "bwe_mobile_max_bitrate_targeting_model",
                null, null, 0,
                maxBitrateInterval,
                (mtb$delegate > 0), false);

        // Arrays.asList gives a fixed-size list, so configs cannot be added or removed after
        // construction.
        this.allModelConfigs = Arrays.asList(
                biqaCnnConfig, automosNsConfig, automosPlcConfig, congestionCharacterizationConfig,
                nsModelConfig, vadModelConfig,
                stableBitratePredictionConfig,
                stableBitratePredictionLadderConfig,
                videoFlowQualityConfig,
                adaptiveImageTranscoderConfig,
                initialNetworkTargetingConfig,
                maxBitrateTargetingConfig,
                vmNsModelConfig, mLowCompanionConfig, automosNsVoltronConfig,
                waMediaMLowBweNetConfig
        );
    }

    /**
     * Returns true when either ART module package is installed and false otherwise. Every failure
     * path is logged rather than thrown.
     */
    public static final boolean isArtApexPresent() {
        // Matches the platform's MATCH_APEX flag. It is used only from Android Q onward, so older
        // devices query with no flags.
        final int MATCH_APEX = 0x40000000;
        try {
            // Prefers the already-set static context and only calls getContext when it is null.
            Context context = AppContextProvider.context;
            if (context == null)
                context = AppContextProvider.get();

            PackageManager packageManager = context.getPackageManager();
            int flags = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                flags = MATCH_APEX;
            }

            try {
                // Tries the Google package name first, then the AOSP name. The first one found
                // returns true, and only NameNotFoundException moves on to the next name.
                packageManager.getPackageInfo("com.google.android.art", flags);
                ErrorLogger6.info(TAG, "Found com.google.android.art APEX package");
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                try {
                    packageManager.getPackageInfo("com.android.art", flags);
                    ErrorLogger6.info(TAG, "Found com.android.art APEX package");
                    return true;
                } catch (PackageManager.NameNotFoundException e2) {
                    ErrorLogger6.error(TAG, "Device does not have ART APEX package (neither Google nor AOSP)");
                    return false;
                }
            }
        } catch (Exception e) {
            ErrorLogger6.error(TAG, "Error checking ExecuTorch support: %s", ArrayHelpers.wrap(e));
            return false;
        }
    }

    /**
     * Reads the cap, adjusts it for the NS delay, then launches a single DownloadBlock over all
     * configs. The call returns once that launch is issued.
     */
    public final void initDownload2() {
        int mc_max_downloads = (int) ((MobileConfigUnsafeContext) ((ConfigContext) mobileConfigContext.getValue()))
                .BoV(36596935293013580L);

        ErrorLogger6.debug("ML_NS_DEBUG", "======== initDownload() ========");
        ErrorLogger6.debug("ML_NS_DEBUG", "NS model version: %s", nsModelConfig.interval);
        ErrorLogger6.debug("ML_NS_DEBUG", "NS download enabled: %s", nsModelConfig.enabled);
        ErrorLogger6.debug("ML_NS_DEBUG", "NS useExecutorch: %s", nsModelConfig.optional);
        Number nsDownloadDelay = nsModelConfig.limit;
        ErrorLogger6.debug("ML_NS_DEBUG", "NS downloadDelay: %s", nsDownloadDelay);
        ErrorLogger6.debug("ML_NS_DEBUG", "maxConcurrentDownloads: %s", mc_max_downloads);

        long ns_model_delay_sec;
        // A null limit counts as no delay. Only a positive delay with a positive cap adds the
        // slot: a cap of 3 with a 30-second delay gives 4, while a cap of 0 stays 0.
        if (nsDownloadDelay != null) {
            ns_model_delay_sec = nsDownloadDelay.longValue();
            // One extra slot for the delayed NS model download
            if (ns_model_delay_sec > 0 && allModelConfigs.contains(nsModelConfig) && mc_max_downloads > 0) {
                mc_max_downloads++;
            }
        } else {
            ns_model_delay_sec = 0;
        }
        ErrorLogger6.debug("ML_NS_DEBUG", "NS delay: %s sec", ns_model_delay_sec);
        ErrorLogger6.debug("ML_NS_DEBUG", "maxConcurrent (final): %s", mc_max_downloads);

        DispatcherKind dispatcher = DispatcherKind.BACKGROUND;
        CoroutineContext baseContext = Dispatchers.forKind(dispatcher);

        // The session is read once here and handed to every model's download through
        // DownloadBlock.
        FbUserSession sessionForInit = ((UserSessionProvider2) ServiceLocator6.get(82373)).getCurrentSession();

        // New flags on each call, so the once-only Voltron fetches they guard can run again on a
        // later call.
        AtomicBoolean voltronModuleFetched = new AtomicBoolean(false);
        AtomicBoolean mlowVoltronFetched = new AtomicBoolean(false);

        ErrorLogger6.info(TAG, "Starting model downloads with max %d concurrent downloads", mc_max_downloads);
        // A cap of 0 or less leaves the background dispatcher unbounded.
        CoroutineContext limitedContext = (mc_max_downloads > 0)
                ? baseContext.limitedParallelism(mc_max_downloads, null)
                : baseContext;

        // The scope uses the unbounded background dispatcher, while the launch runs in the limited
        // context. DownloadBlock gets this manager, the config list, the session and both flags.
        CoroutineScope scope = JobScopeFactory.create(Dispatchers.forKind(dispatcher));
        CoroutineLauncher2.launch(LazyMode.DEFAULT, limitedContext, new DownloadBlock(
                sessionForInit, allModelConfigs, mlowVoltronFetched, this, voltronModuleFetched,
                null,
                5),
                scope);
    }
}
