/*
 * Holds adaptive-bitrate tuning values as one serializable set of public fields with no behavior
 * of its own. Values are settled in a fixed order: Java field defaults, then the instance
 * initializer block, then the constructor, which copies most settings from an AbrConfigParams and
 * fixes the rest to constants. Final fields are decided once at construction, while non-final ones
 * start from the block's values and any holder of the object can reassign them later. Every reader
 * of one instance therefore sees the constructor's values for finals but whatever the last write
 * left for the rest.
 */
package app.messaging;

import java.io.Serializable;

public final class AbrSetting implements Serializable {
	/**
	 * Java serialization checks this value against the one stored in a stream, so changing it
	 * makes previously serialized instances fail to deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = -4616824299921458702L;

	/**
	 * Reading params throws NullPointerException on the first line if params is null. Because the
	 * initializer block has already run, a field assigned both there and here ends with this
	 * constructor's value. The compiler requires each final field to be assigned exactly once, so
	 * a new final setting needs its own line here.
	 */
	public AbrSetting(AbrConfigParams params) {
		this.maxWidthToPrefetchAbr = params.maxWidthToPrefetchAbr;
		this.maxWidthToPrefetchAbrCell = params.maxWidthToPrefetchAbrCell;
		this.maxWidthInlinePlayer = params.maxWidthInlinePlayer;
		// Fixed at 480 rather than read from params, unlike the other non-live width caps, so
		// changing it means editing this line.
		this.maxWidthCell = 480;
		this.maxWidthSphericalVideo = params.maxWidthSphericalVideo;
		this.maxInitialBitrate = params.maxInitialBitrate;
		this.prefetchLongQueueBandwidthConfidencePct = params.prefetchLongQueueBandwidthConfidencePct;
		this.prefetchShortQueueBandwidthConfidencePct  = params.prefetchShortQueueBandwidthConfidencePct;
		// The int literal 2 widens to 2.0F; the live counterpart liveMaxBandwidthMultiplier is
		// read from params instead.
		this.maxBandwidthMultiplier = 2;
		this.maxTTFBMultiplier = params.maxTTFBMultiplier;
		this.minTTFBMultiplier = params.minTTFBMultiplier;
		this.storiesMinTTFBMultiplier = params.storiesMinTTFBMultiplier;
		this.latencyBasedTargetBufferSizeMs  = params.latencyBasedTargetBufferSizeMs;
		this.enableAvoidOnCellular = params.enableAvoidOnCellular;
		this.minMosConstraintLimit = params.minMosConstraintLimit;
		this.bypassWidthLimitsStories = params.bypassWidthLimitsStories;
		this.bypassWidthLimitsStoriesPrefetch = params.bypassWidthLimitsStoriesPrefetch;
		this.enableSegmentBitrate = params.enableSegmentBitrate;
		this.shouldFilterHardwareCapabilities = params.shouldFilterHardwareCapabilities;
		this.minPartiallyCachedSpan = params.minPartiallyCachedSpan;
		this.hashUrlForUnique = params.hashUrlForUnique;
		this.screenWidthMultiplierLandscapeVideo = params.screenWidthMultiplierLandscapeVideo;
		this.screenWidthMultiplierPortraitVideo = params.screenWidthMultiplierPortraitVideo;
		// These three display flags are final and set to false, so every constructed instance has
		// them off and no holder can turn them on.
		this.enablePhysicalDisplaySize = false;
		this.clampPhysicalDisplaySizeToRenderSurface = false;
		this.enableLandscapeDisplayFix = false;
		this.enableMultiAudioSupport = params.enableMultiAudioSupport;
		this.enableAudioIbrEvaluator = params.enableAudioIbrEvaluator;
		this.enableAudioPrefetchAoc = params.enableAudioPrefetchAoc;
		// Like the other constant assignments between here and
		// forceUpdateFormatListIfFormatSizeChanged, this ignores params, so the value is the same
		// in every instance.
		this.enableUseLastPreCacheAudioFormat = false;
		this.enableAudioIbrCache = params.enableAudioIbrCache;
		this.minWatchableMos = 0;
		this.treatShortFormAsStories = false;
		this.treatCurrentNullAsLowBuffer = false;
		this.useDefaultFormatAsBackupForScreenWidthConstraints = params.useDefaultFormatAsBackupForScreenWidthConstraints;
		this.useMosAwareCachedSelection = false;
		this.storiesMinMosForCachedQuality = 0;
		this.minMosForCachedQuality = 0;
		this.mosDiffPctForCachedQuality = 0;
		// Ratio 1.0F and both frame minimums 0: these four frame-drop thresholds are final, so
		// nothing after construction can change them.
		this.dropRenderFrameRatioForPreventAbrUp = 1.0F;
		this.minFramesDropForPreventAbrUp = 0;
		this.minFramesRenderedForPreventAbrUp = 0;
		this.minWidthMultiplierFrameDrop = 0.0F;
		this.forceUpdateFormatListIfFormatSizeChanged = false;
		this.bypassPrefetchWidthLimits = params.bypassPrefetchWidthLimits;
		this.shouldEnableAvoidOnABR = params.shouldEnableAvoidOnABR;
		// Risk-reward ratio use, its bound and logarithmic risk are final and fixed at false or
		// 0.0F; the non-final liveUseRiskRewardRatio and riskRewardRatioUpperBoundSfv are separate
		// fields that start false and 0.0F.
		this.useRiskRewardRatio = false;
		this.riskRewardRatioUpperBound = 0.0F;
		this.useLogarithmicRisk = false;
		this.liveMaxWidthCell = params.liveMaxWidthCell;
		this.liveMaxWidthInlinePlayer = params.liveMaxWidthInlinePlayer;
		// Fixed at 3000 ms, independent of the non-live latencyBasedTargetBufferSizeMs, which
		// comes from params.
		this.liveAbrLatencyBasedAbrTargetBufferSizeMs = 3000;
		this.livePrefetchLongQueueBandwidthConfidencePct = params.livePrefetchLongQueueBandwidthConfidencePct;
		this.livePrefetchShortQueueBandwidthConfidencePct = params.livePrefetchShortQueueBandwidthConfidencePct;
		this.liveMinBandwidthMultiplier = params.liveMinBandwidthMultiplier;
		this.liveMaxBandwidthMultiplier = params.liveMaxBandwidthMultiplier;
		this.liveMaxTTFBMultiplier = params.liveMaxTTFBMultiplier;
		this.liveMinTTFBMultiplier = params.liveMinTTFBMultiplier;
		this.liveShouldAvoidOnCellular = params.liveShouldAvoidOnCellular;
		this.liveMaxWidthToPrefetchCell = params.liveMaxWidthToPrefetchCell;
		this.liveMaxWidthToPrefetchWifi = params.liveMaxWidthToPrefetchWifi;
		this.liveShouldFilterHardwareCapabilities = params.liveShouldFilterHardwareCapabilities;
		// Constant 50000, whereas the non-live maxInitialBitrate is read from params.
		this.liveInitialBitrate = 50000;
		// Landscape is fixed at 1.2F while the portrait multiplier on the next line comes from
		// params, so the two live multipliers have different sources.
		this.liveScreenWidthMultiplierLandscapeVideo = 1.2F;
		this.liveScreenWidthMultiplierPortraitVideo = params.liveScreenWidthMultiplierPortraitVideo;
		this.liveTreatCurrentNullAsLowBuffer = params.liveTreatCurrentNullAsLowBuffer;
		this.liveAocDefaultLimitIntentionalKbps = params.liveAocDefaultLimitIntentionalKbps;
		this.liveAocDefaultLimitUnintentionalKbps = params.liveAocDefaultLimitUnintentionalKbps;
		this.alwaysPlayLiveCachedData = params.alwaysPlayLiveCachedData;
		this.initSegmentBandwidthExclusionLimitBytes = params.initSegmentBandwidthExclusionLimitBytes;
		this.liveEnableAudioIbrEvaluator = params.liveEnableAudioIbrEvaluator;
		this.liveEnableAudioIbrCache = params.liveEnableAudioIbrCache;
		// honorDefaultBandwidthSR and several fields after it also get values in the initializer
		// block; these assignments run later, so what params holds is what each constructed
		// instance keeps.
		this.honorDefaultBandwidthSR = params.honorDefaultBandwidthSR;
		this.bypassWidthLimitsSponsoredVerticalVideos = params.bypassWidthLimitsSponsoredVerticalVideos;
		this.initialCachedBwSizeBytes = params.initialCachedBwSizeBytes;
		this.disableLiveDefaultDataSourceBwSamples = params.disableLiveDefaultDataSourceBwSamples;
		this.enableXPlatBweParity = params.enableXPlatBweParity;
		this.useUnifiedUploadMos = params.useUnifiedUploadMos;
		this.usePlaybackCsvqm = params.usePlaybackCsvqm;
	}
	
	// Defaults of the tunable fields; runs before the constructor body.
	{
		// Only this systemic-risk switch starts on; liveSystemicRiskEnable below starts off.
		this.systemicRiskEnableForPrefetch = true;
		this.systemicRiskLowMosFactor = 1.2;
		this.systemicRiskFactor = 2.0;
		this.systemicRiskLowMosFactorForBgPrefetch = 0.0;
		// Non-live and live both start with 2000 ms average segment duration, factor 2.0 and
		// low-MOS factor 1.2, so the two paths begin identical apart from their enable switches.
		this.systemicRiskAvgSegmentDurationMs = 2000;
		this.liveSystemicRiskEnable = false;
		this.liveSystemicRiskAvgSegmentDurationMs = 2000;
		this.liveSystemicRiskFactor = 2.0;
		this.liveLowBufferThresholdMs = 0;
		this.liveLowBufferSystemicRiskFactor = 0.0;
		this.liveLowBufferRiskFactorOnPrefetch = false;
		this.liveSystemicRiskLowMosFactor = 1.2;
		this.liveSystemicRiskMaxLookaheadDurationMs = 0;
		this.systemicRiskModMosFactor = 1.0;
		// Confidence percents in this block are whole-number ints such as 65, 75 and 50, not
		// fractions.
		this.modBwRiskConfPct = 65;
		this.modWatchableMos = 0;
		this.bwWeightLimitForBWEDampening = 800.0F;
		this.ttfbWeightLimitForBWEDampening = 300.0F;
		this.enableDynamicClientSignalBasedABRTuning = false;
		this.enableDynamicSignalBasedRiskRewardRoundDigitTuning = false;
		this.signalBasedStallRiskFactorUpperBound = 100.0;
		this.stallRiskFactorForCongestionOnCell = 0.0;
		this.stallRiskFactorForCongestionOnWifi = 0.0;
		this.shouldLogCongestion = false;
		this.stallRiskFactorForFwaOrTetheredConnection = 0.0;
		this.checkNetworkProperties = false;
		this.audioAbrForceLane = "";
		this.systemicRiskAudioEnableABR = false;
		// Audio systemic risk starts disabled for live and non-live, yet its factor, low-MOS
		// factor and boost factor already hold 4.0, 1.2 and 6.0, so switching
		// systemicRiskAudioEnableABR on needs no other change to have non-zero values.
		this.systemicRiskAudioEnableDynOtherBitrate = true;
		this.systemicRiskAudioFactor = 4.0;
		this.systemicRiskAudioLowMosFactor = 1.2;
		this.systemicRiskAudioBitrateBoostFactor = 6.0;
		this.systemicRiskAudioOtherBitrate = 0;
		this.liveSystemicRiskAudioEnableABR = false;
		this.liveSystemicRiskAudioFactor = 4.0;
		this.liveSystemicRiskAudioLowMosFactor = 1.2;
		this.liveSystemicRiskAudioBitrateBoostFactor = 6.0;
		this.liveSystemicRiskAudioOtherBitrate = 0;
		// Every virtual-buffer percent, live and non-live, starts at 0.0.
		this.virtualBufferPercent = 0.0;
		this.liveVirtualBufferPercent = 0.0;
		this.liveLSBVirtualBufferPercent = 0.0;
		this.liveULSBVirtualBufferPercent = 0.0;
		this.audioRiskAdjFactor = 0.0;
		this.liveRiskAdjFactor = 0.0;
		this.liveAudioRiskAdjFactor = 0.0;
		this.liveUserLowLatencySystemicRiskFactor = 0.0;
		this.liveUserUltraLowLatencyRiskAdjFactor = 0.0;
		this.liveUserUltraLowLatencySystemicRiskFactor = 0.0;
		this.ultraLowLatencyAdjustedLowestQualityIndex = -1;
		this.personalizedVirtualBufferPercent = 0.0;
		// Every personalized multiplier, live and non-live, starts at 1.0, the multiplicative
		// identity, so the four risk levels carry equal multipliers until a holder changes one.
		this.personalizedRiskMultiplierVeryConservative = 1.0;
		this.personalizedRiskMultiplierConservative = 1.0;
		this.personalizedRiskMultiplierAggressive = 1.0;
		this.personalizedRiskMultiplierVeryAggressive = 1.0;
		this.personalizedBWRiskConfPctNormal = 75;
		// Stall durations rise from conservative 30000 through aggressive 120000 to very
		// aggressive 300000.
		this.personalizedAggressiveStallDuration = 120000L;
		this.personalizedVeryAggressiveStallDuration = 300000L;
		this.personalizedConservativeStallDuration = 30000L;
		this.shouldLogInbandTelemetryBweDebugString = false;
		this.livePersonalizedVirtualBufferPercent = 0.0;
		this.livePersonalizedRiskMultiplierVeryConservative = 1.0;
		this.livePersonalizedRiskMultiplierConservative = 1.0;
		this.livePersonalizedRiskMultiplierAggressive = 1.0;
		this.livePersonalizedRiskMultiplierVeryAggressive = 1.0;
		this.livePersonalizedBWRiskConfPctNormal = 75;
		// Default confidence is 50 for live and non-live, the high confidence values all start at
		// 75, and the ad and background-prefetch variants start at 0.
		this.liveDefaultBwRiskConfPct = 50;
		this.defaultBwRiskConfPct = 50;
		this.liveHighBwRiskConfPct = 75;
		this.liveHighBwRiskConfPctUltraLowLatency = 75;
		this.highBwRiskConfPct  = 75;
		this.adHighBwRiskConfPct = 0;
		this.adHighBwRiskConfPctOnScreen = 0;
		this.adHighBwRiskConfPctPrefetch = 0;
		this.backgroundPrefetchHighBwRiskConfPct = 0;
		this.enableConfRiskBwCache = false;
		this.shouldDeprecateLiveInitialABR = false;
		this.shouldCountFirstChunkOnly = false;
		this.honorDefaultBandwidthSR = false;
		this.bypassWidthLimitsSponsoredVerticalVideos= true;
		this.maxNumberSmallBwSamplesIgnored = 0;
		this.enableInitialBWStdDevFix = false;
		this.disableLiveDefaultDataSourceBwSamples = false;
		this.shouldDeleteNonSR = false;
		// Every instance gets the same RiskModel2.DEFAULT reference, not its own copy, until a
		// holder reassigns the field.
		this.riskModel = RiskModel2.DEFAULT;
		this.smartCacheOverrideThreshold = 0;
		this.smartCacheOverridePrefetchThreshold = 0;
		this.highOrBetterMosThreshold = 0;
		this.enableDelayedPrefetchQualitySelection = false;
		this.useUnifiedUploadMos = false;
		this.usePlaybackCsvqm = false;
		this.useOverallMosForABR = false;
		this.minOverallMosForABR = 0.0;
		this.modOverallMosForABR = 0.0;
		this.usePlaybackMosForLowMosABR = true;


		this.enableXPlatBweParity = false;
		this.enableAndroidAPIBitrate = false;
		this.androidBandwidthFallbackNumberOfSamples = -1;
		this.xplatUseLowPassFilter = true;
		this.xplatLowPassFilterAlphaMultiplier = 1.0;
		// The window size is in seconds, unlike the millisecond fields elsewhere: 20 seconds with
		// at least 10 samples.
		this.xplatWindowSizeSeconds = 20;
		this.xplatWindowMinSamples = 10;
		this.xplatAlphaBitrate = 0.1;
		this.xplatAlphaLatency = 0.25;
		this.xplatMaxNumSmallSamplesIgnored = -1;
		// Rational Gambler
		this.minRationalGamblerMultiplier = 0.5;
		// Multiplier bounds start at 0.5 and 2.0, so the minimum sits below the maximum.
		this.maxRationalGamblerMultiplier = 2.0;
		// Buffer floor of 5000 ms and evaluation cap of 30000 ms, that is 5 s and 30 s.
		this.minBufferDurationMsRationalGambler = 5000L;
		this.maxRationalGamblerABREvaluationDurationMs = 30000L;
		// Shares the TimeDomainRiskConfig.DEFAULT reference across instances, as riskModel does
		// with its default.
		this.timeDomainRiskV2Config = TimeDomainRiskConfig.DEFAULT;
		this.honorDefaultBandwidthWhenNoEstimate = false;
		this.defaultInitialBitrateWhenNoEstimate = 0L;
		this.lowestQualityMaxCachedLongEdgePct = 0;
		this.enableCdnDebugHeadersDecisionDetails = false;
		this.enableCdnDebugHeadersExtended = false;
		this.enableCdnDebugHeadersAudioMos = false;
		this.enableCdnDebugHeadersSsbwe = false;
		this.enableCdnDebugHeadersPrefetch = false;
		this.cdnDebugHeadersMaxNextSegments = 0;
		this.enableAbrMonitorObserverInjection = false;
		this.enableBufferDetailsTracking = false;
		this.enableTransferTimeTracking = false;
		this.useAbrMonitorDebugHeaders = false;
		// The only CDN-header or tracking flag in this group that starts true.
		this.includeExactSegmentSizesInAbrDecisionInfo = true;
	}


	/**
	 * Final and always false, set by the constructor to a constant; the live variant
	 * liveTreatCurrentNullAsLowBuffer comes from params.
	 */
	public final boolean treatCurrentNullAsLowBuffer;
	public double liveVirtualBufferPercent;
	public double liveLSBVirtualBufferPercent;
	public double liveULSBVirtualBufferPercent;
	public double liveRiskAdjFactor;
	public double liveAudioRiskAdjFactor;
	public double liveUserLowLatencySystemicRiskFactor;
	public double liveUserUltraLowLatencyRiskAdjFactor;
	public double liveUserUltraLowLatencySystemicRiskFactor;
	public int ultraLowLatencyAdjustedLowestQualityIndex;
	/**
	 * Unlike the live personalized values and shouldLogInbandTelemetryBweDebugString, this field
	 * and the rest of this group down to viewportAwareAbrConfig are assigned by neither the block
	 * nor the constructor, so they hold Java defaults of false, 0, 0.0 or null until a holder sets
	 * them.
	 */
	public boolean liveUsePersonalizedVirtualBuffer;
	public double livePersonalizedVirtualBufferPercent;
	public double livePersonalizedRiskMultiplierVeryConservative;
	public double livePersonalizedRiskMultiplierConservative;
	public double livePersonalizedRiskMultiplierAggressive;
	public double livePersonalizedRiskMultiplierVeryAggressive;
	public int livePersonalizedBWRiskConfPctNormal;
	public boolean liveShouldUseLowPassWithWeightedEMAForBWEstimation;
	public boolean liveShouldUseLowPassEMAAsymmetryForBWEstimation;
	public double liveMaxAlphaLowPassEMABwUp;
	public double liveMaxAlphaLowPassEMABwDown;
	public double liveMaxAlphaLowPassEMATtfbUp;
	public double liveMaxAlphaLowPassEMATtfbDown;
	public boolean shouldLogInbandTelemetryBweDebugString;
	public boolean liveUseMaxBitrateForABRIfLower;
	public boolean shouldUseLowPassWithWeightedEMAForBWEstimation;
	public boolean shouldUseLowPassEMAAsymmetryForBWEstimation;
	public boolean shouldUseLowPassEMAForBWEstimation;
	public double maxAlphaLowPassEMABwUp;
	public double maxAlphaLowPassEMABwDown;
	public double maxAlphaLowPassEMABwVol;
	public double maxAlphaLowPassEMATtfbUp;
	public double maxAlphaLowPassEMATtfbDown;
	public double maxAlphaLowPassEMATtfbVol;
	public boolean enableAdsTuningSidnee;
	public boolean enableOverallMOSBasedRewardSidnee;
	public boolean enableOverallAudioMOSBasedRewardSidnee;
	/**
	 * Starts null, as do rationalGamblerConfig and viewportAwareAbrConfig, so a reader must check
	 * for null before use.
	 */
	public RationalGamblerConfig adsRationalGamblerConfig;
	public boolean enableWifiBasedSidneeRewardTuning;
	public RationalGamblerConfig rationalGamblerConfig;
	public boolean enableQoERationalGamblerABR;
	public boolean enableQoERationalGamblerABRForAudio;
	public boolean enableAudioManifestBasedABRTuning;
	public boolean enableManifestBasedABRQualityRewardCurveTuning;
	public boolean enableManifestBasedABRTuning;
	public boolean enableMosOverride;
	public boolean enableMosOverrideLive;
	public boolean enableSmartCacheOverride;
	public boolean enableSmartCachePrefetchOverride;
	public long liveAbrDurationForIntentional;
	public float liveRiskRewardRatioUpperBound;
	public boolean overrideCacheWhenHighMos;
	public boolean overrideCacheWhenHighMosForPrefetch;
	public boolean shouldUseFreshAbrEvaluatorPerLivePrefetch;
	public ViewportAwareAbrConfig viewportAwareAbrConfig;


	/**
	 * Final and copied from params, unlike most of the tunable fields declared after it, which any
	 * holder can reassign.
	 */
	public final boolean useDefaultFormatAsBackupForScreenWidthConstraints;
	public boolean systemicRiskEnableForPrefetch;
	public double systemicRiskLowMosFactor;
	public double systemicRiskFactor;
	public double systemicRiskLowMosFactorForBgPrefetch;
	public int systemicRiskAvgSegmentDurationMs;
	public boolean liveSystemicRiskEnable;
	public int liveSystemicRiskAvgSegmentDurationMs;
	public double liveSystemicRiskFactor;
	public int liveLowBufferThresholdMs;
	public double liveLowBufferSystemicRiskFactor;
	public boolean liveLowBufferRiskFactorOnPrefetch;
	public double liveSystemicRiskLowMosFactor;
	public int liveSystemicRiskMaxLookaheadDurationMs;
	public double systemicRiskModMosFactor;
	public int modBwRiskConfPct;
	public int modWatchableMos;
	public boolean enableDynamicClientSignalBasedABRTuning;
	public boolean enableDynamicSignalBasedRiskRewardRoundDigitTuning;
	public double signalBasedStallRiskFactorUpperBound;
	public double stallRiskFactorForCongestionOnCell;
	/**
	 * Congestion and connection-type stall risk factors all start at 0.0, and the upper bound for
	 * signal-based stall risk starts at 100.0.
	 */
	public double stallRiskFactorForCongestionOnWifi;
	public boolean shouldLogCongestion;
	public double stallRiskFactorForFwaOrTetheredConnection;
	public boolean checkNetworkProperties;
	public String audioAbrForceLane;
	public boolean systemicRiskAudioEnableABR;
	public boolean systemicRiskAudioEnableDynOtherBitrate;
	public double systemicRiskAudioFactor;
	public double systemicRiskAudioLowMosFactor;
	public double systemicRiskAudioBitrateBoostFactor;
	public int systemicRiskAudioOtherBitrate;
	public boolean liveSystemicRiskAudioEnableABR;
	public double liveSystemicRiskAudioFactor;
	public double liveSystemicRiskAudioLowMosFactor;
	public double liveSystemicRiskAudioBitrateBoostFactor;
	public int liveSystemicRiskAudioOtherBitrate;
	public int adHighBwRiskConfPct;
	public int adHighBwRiskConfPctOnScreen;
	public int adHighBwRiskConfPctPrefetch;
	public int backgroundPrefetchHighBwRiskConfPct;
	public int defaultBwRiskConfPct;
	public int liveDefaultBwRiskConfPct;
	public int liveHighBwRiskConfPct;
	public int liveHighBwRiskConfPctUltraLowLatency;
	public int highBwRiskConfPct;
	public boolean enableConfRiskBwCache;
	public final boolean clampPhysicalDisplaySizeToRenderSurface;
	public boolean liveUseRiskRewardRatio;
	public final boolean enableLandscapeDisplayFix;
	public float riskRewardRatioUpperBoundSfv;
	public double personalizedVirtualBufferPercent;
	public double virtualBufferPercent;
	public boolean liveUpdateFormatsWithIntentionChange;
	public double audioRiskAdjFactor;
	public boolean shouldCountFirstChunkOnly;
	public boolean shouldDeprecateLiveInitialABR;
	public int personalizedBWRiskConfPctNormal;
	public double personalizedRiskMultiplierVeryConservative;
	public double personalizedRiskMultiplierConservative;
	public double personalizedRiskMultiplierAggressive;
	public double personalizedRiskMultiplierVeryAggressive;
	public long personalizedAggressiveStallDuration;
	public long personalizedVeryAggressiveStallDuration;
	public long personalizedConservativeStallDuration;
	public boolean bypassWidthLimitsSponsoredVerticalVideos;
	public float bwWeightLimitForBWEDampening;
	public float ttfbWeightLimitForBWEDampening;
	/**
	 * Because the field is transient, serialization skips it, and since deserializing a
	 * Serializable class runs neither its initializer block nor its constructor, a deserialized
	 * instance holds null here instead of RiskModel2.DEFAULT.
	 */
	public transient RiskModel2 riskModel;
	public boolean liveUseMaxBitrateForAOCIfLower;
	public int maxNumberSmallBwSamplesIgnored;
	public boolean enableInitialBWStdDevFix;
	public boolean disableLiveDefaultDataSourceBwSamples;
	public boolean shouldDeleteNonSR;
	/**
	 * Declared double; the block's int literal 0 widens to 0.0 here and for the next two
	 * thresholds.
	 */
	public double smartCacheOverrideThreshold;
	public double smartCacheOverridePrefetchThreshold;
	public double highOrBetterMosThreshold;
	public boolean enableDelayedPrefetchQualitySelection;
	public boolean useUnifiedUploadMos;
	public boolean usePlaybackCsvqm;
	public boolean useOverallMosForABR;
	public double minOverallMosForABR;
	public double modOverallMosForABR;
	public boolean usePlaybackMosForLowMosABR;
	public boolean enableXPlatBweParity;
	public boolean enableAndroidAPIBitrate;
	public int androidBandwidthFallbackNumberOfSamples;
	public boolean xplatUseLowPassFilter;
	public double xplatLowPassFilterAlphaMultiplier;
	public long xplatWindowSizeSeconds;
	public long xplatWindowMinSamples;
	public double xplatAlphaBitrate;
	public double xplatAlphaLatency;
	public long xplatMaxNumSmallSamplesIgnored;
	public double minRationalGamblerMultiplier;
	public double maxRationalGamblerMultiplier;
	public long minBufferDurationMsRationalGambler;
	public long maxRationalGamblerABREvaluationDurationMs;
	public TimeDomainRiskConfig timeDomainRiskV2Config;
	public boolean honorDefaultBandwidthWhenNoEstimate;
	public long defaultInitialBitrateWhenNoEstimate;
	public int lowestQualityMaxCachedLongEdgePct;
	public boolean enableCdnDebugHeadersDecisionDetails;
	public boolean enableCdnDebugHeadersExtended;
	public boolean enableCdnDebugHeadersAudioMos;
	public boolean enableCdnDebugHeadersSsbwe;
	public boolean enableCdnDebugHeadersPrefetch;
	public int cdnDebugHeadersMaxNextSegments;
	public boolean enableAbrMonitorObserverInjection;
	public boolean enableBufferDetailsTracking;
	public boolean enableTransferTimeTracking;
	public boolean useAbrMonitorDebugHeaders;
	public boolean includeExactSegmentSizesInAbrDecisionInfo;


	/**
	 * From here down, the settings are final except minWatchableMos, treatShortFormAsStories,
	 * minMosForCachedQuality and honorDefaultBandwidthSR, so the rest cannot be retuned after
	 * construction.
	 */
	public final int maxWidthToPrefetchAbr;

	public final int maxWidthToPrefetchAbrCell;

	public final int maxWidthInlinePlayer;

	public final int maxWidthCell;

	public final int maxWidthSphericalVideo;

	public final int maxInitialBitrate;

	/**
	 * Long-queue and short-queue confidence percents are separate params values for non-live,
	 * mirrored by two live values below.
	 */
	public final int prefetchLongQueueBandwidthConfidencePct;

	public final int prefetchShortQueueBandwidthConfidencePct;

	public final float maxBandwidthMultiplier;

	/**
	 * TTFB bounds come in pairs: a maximum and minimum here, a separate minimum for stories, and
	 * live counterparts below, all read from params.
	 */
	public final float maxTTFBMultiplier;

	public final float minTTFBMultiplier;

	public final float storiesMinTTFBMultiplier;

	public final int latencyBasedTargetBufferSizeMs;

	public final boolean enableAvoidOnCellular;

	public final int minMosConstraintLimit;

	/**
	 * Stories have two bypass switches, the plain one and the prefetch one, each copied from
	 * params on its own.
	 */
	public final boolean bypassWidthLimitsStories;
	public final boolean bypassWidthLimitsStoriesPrefetch;

	public final boolean enableSegmentBitrate;

	public final boolean shouldFilterHardwareCapabilities;

	public final float minPartiallyCachedSpan;

	public final boolean hashUrlForUnique;

	public final float screenWidthMultiplierLandscapeVideo;

	public final float screenWidthMultiplierPortraitVideo;

	public final boolean enablePhysicalDisplaySize;

	/**
	 * The multi-audio and audio IBR settings come from params, except
	 * enableUseLastPreCacheAudioFormat, which the constructor fixes at false.
	 */
	public final boolean enableMultiAudioSupport;
	public final boolean enableAudioIbrEvaluator;
	public final boolean enableAudioPrefetchAoc;

	public final boolean enableUseLastPreCacheAudioFormat;
	public final boolean enableAudioIbrCache;

	/**
	 * Non-final, set to 0 by the constructor and open to later reassignment by callers.
	 */
	public int minWatchableMos;
	public boolean treatShortFormAsStories;


	public final boolean useMosAwareCachedSelection;
	public final int storiesMinMosForCachedQuality;
	/**
	 * Non-final between two final neighbors; all three cached-quality settings start at 0.
	 */
	public int minMosForCachedQuality;
	public final int mosDiffPctForCachedQuality;

	public final float dropRenderFrameRatioForPreventAbrUp;
	public final int minFramesDropForPreventAbrUp;
	public final int minFramesRenderedForPreventAbrUp;
	public final float minWidthMultiplierFrameDrop;

	public final boolean forceUpdateFormatListIfFormatSizeChanged;

	public final boolean bypassPrefetchWidthLimits;
	public final boolean shouldEnableAvoidOnABR;

	public final boolean useRiskRewardRatio;

	public final float riskRewardRatioUpperBound;
	public final boolean useLogarithmicRisk;

	/**
	 * Live limits come from params except liveAbrLatencyBasedAbrTargetBufferSizeMs,
	 * liveInitialBitrate and liveScreenWidthMultiplierLandscapeVideo, which the constructor fixes.
	 */
	public final int liveMaxWidthCell;
	public final int liveMaxWidthInlinePlayer;
	public final int liveAbrLatencyBasedAbrTargetBufferSizeMs;
	public final int livePrefetchLongQueueBandwidthConfidencePct;
	public final int livePrefetchShortQueueBandwidthConfidencePct;
	public final float liveMinBandwidthMultiplier;
	public final float liveMaxBandwidthMultiplier;
	public final float liveMaxTTFBMultiplier;
	public final float liveMinTTFBMultiplier;
	public final boolean liveShouldAvoidOnCellular;
	public final int liveMaxWidthToPrefetchCell;
	public final int liveMaxWidthToPrefetchWifi;
	public final boolean liveShouldFilterHardwareCapabilities;
	public final int liveInitialBitrate;
	public final float liveScreenWidthMultiplierLandscapeVideo;
	public final float liveScreenWidthMultiplierPortraitVideo;
	public final boolean liveTreatCurrentNullAsLowBuffer;
	public final long liveAocDefaultLimitIntentionalKbps;
	public final long liveAocDefaultLimitUnintentionalKbps;
	public final boolean alwaysPlayLiveCachedData;
	public final int initSegmentBandwidthExclusionLimitBytes;
	public final boolean liveEnableAudioIbrEvaluator;
	public final boolean liveEnableAudioIbrCache;
	/**
	 * Set false by the block, then overwritten from params by the constructor, and still
	 * reassignable afterward.
	 */
	public boolean honorDefaultBandwidthSR;
	/**
	 * Copied from params as a long, while initSegmentBandwidthExclusionLimitBytes above is an int.
	 */
	public final long initialCachedBwSizeBytes;

}
