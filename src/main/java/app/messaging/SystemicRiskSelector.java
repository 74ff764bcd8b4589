/*
 * Chooses a representation for the next segment by walking the format array from a
 * latency-adjusted start index toward index 0, and taking each step only while a bandwidth
 * estimate covers the candidate's bitrate multiplied by a risk headroom. The headroom grows with a
 * risk factor, with a confidence ratio between two estimate percentiles and with the share of the
 * lookahead not yet buffered, where the buffer can be stretched by a virtual-buffer formula. MOS
 * scores of the current choice switch the factors between low, moderate and high risk profiles,
 * and an optional risk-reward ratio can end the walk early. Each step and the final values go to
 * the telemetry sink, and each call stores whether systemic-risk IBR mode applied, for
 * isSystemicRiskActive.
 */
package app.messaging;

import com.facebook.exoplayer.formatevaluator.configuration.AbrContextAwareConfiguration;
import com.facebook.traffic.constants.BweAnnotationRequestType;
import com.facebook.traffic.knob.DebugStrOptions;
import com.facebook.video.heroplayer.common.MosScoreCalculation;

import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import redex.$StoreFenceHelper;

public final class SystemicRiskSelector implements AbrPolicy {
    public final RequestOwner bandwidthEstimator;
    public final AbrContextAwareConfiguration configuration;
    /**
     * Optional; when null, every estimate falls back to bandwidthEstimator and logSelection
     * records nothing.
     */
    public final RequestOwner inbandBandwidthEstimator;
    /**
     * Set on each selectRepresentation call before any early return, and read back by
     * isSystemicRiskActive.
     */
    public boolean systemicRiskActive = false;
    public String streamId;
    public final AbrTelemetry telemetry;

    public SystemicRiskSelector(RequestOwner requestOwner, RequestOwner requestOwner2, AbrContextAwareConfiguration abrContextAwareConfiguration, AbrTelemetry abrTelemetry, String str) {
        this.telemetry = abrTelemetry;
        this.configuration = abrContextAwareConfiguration;
        this.bandwidthEstimator = requestOwner;
        this.streamId = str;
        this.inbandBandwidthEstimator = requestOwner2;
    }

    /**
     * Total bitrate to budget for a candidate: its bitrate times the boost factor, plus an other
     * bitrate. The other bitrate comes from the request when dynamic mode is on and the request
     * value is positive, and from configuration otherwise. Example: 1,000,000 with boost 1.2 and
     * other 128,000 gives 1,328,000.
     */
    private double getSystemicRiskBitrate(AbrRequest abrRequest, int i, boolean z) {
        double systemicRiskBitrateBoostFactor = this.configuration.getSystemicRiskBitrateBoostFactor(z);
        int systemicRiskOtherBitrate;
        if (!this.configuration.getSystemicRiskEnableDynamicOtherBitrate(z) || (systemicRiskOtherBitrate = abrRequest.otherBitrate) <= 0) {
            systemicRiskOtherBitrate = this.configuration.getSystemicRiskOtherBitrate(z);
        }
        return ((double) i) * systemicRiskBitrateBoostFactor + ((double) systemicRiskOtherBitrate);
    }

    /**
     * When the raw bitrate is -1 and honorDefaultBandwidthSR is on, the input is replaced by a new
     * estimate built from the configured maximum initial bitrate; otherwise the input is returned
     * unchanged.
     */
    private BandwidthEstimate applyDefaultBandwidthCap(BandwidthEstimate bandwidthEstimate) {
        boolean z = this.configuration.abrSetting.honorDefaultBandwidthSR;
        long maxInitialBitrate = this.configuration.getMaxInitialBitrate();
        if (bandwidthEstimate.rawBitrate == -1L && z) {
            bandwidthEstimate = new BandwidthEstimate(null, null, -1, maxInitialBitrate, maxInitialBitrate);
        }
        return bandwidthEstimate;
    }

    /**
     * Records a second bandwidth sample next to the inband-based one. It asks the main estimator
     * at the default risk confidence, with d as the size, and passes the result through the same
     * default-bandwidth cap. Without an inband estimator it does nothing.
     */
    private void logSelection(Format2 format2, double d, double d2) {
        if (this.inbandBandwidthEstimator != null) {
            int defaultBwRiskConfPct = this.configuration.getDefaultBwRiskConfPct();
            BandwidthEstimate estimate = applyDefaultBandwidthCap(EstimateHelper.estimate(null, this.bandwidthEstimator, null, null, this.configuration, this.streamId, defaultBwRiskConfPct, (long) d));
            this.telemetry.recordBandwidth(estimate.rawBitrate, CacheReader.forFormat(format2).cacheKey, estimate.confidence, estimate.bitrate, (long) d2, format2.bitrate);
        }
    }

    @Override
    public void onSegmentStart(Format2 format2) {
    }

    @Override
    public AbrDecision selectRepresentation(Format2 format2, AbrRequest abrRequest, SegmentInfo segmentInfo, Map map, Format2[] formats2Arr, int i, int i2) {
        // Only the first format decides the video-only flag, which selects the variant of every
        // boolean-keyed configuration value below; an empty array throws here.
        boolean isVideoOnly = EstimateHelper.isVideoOnly(formats2Arr[0]);
        boolean isSystemicRiskIBR = this.configuration.isSystemicRiskIBR(isVideoOnly, segmentInfo);
        this.systemicRiskActive = isSystemicRiskIBR;
        // In systemic-risk IBR mode the current format is kept when an entry with the same
        // non-null id is still offered, and all estimation is skipped.
        if (format2 != null && isSystemicRiskIBR) {
            for (Format2 format23 : formats2Arr) {
                String id = format2.id;
                if (id != null && id.equals(format23.id)) {
                    this.telemetry.recordEvent(TelemetryEvent.SYSTEMIC_RISK_REUSED);
                    return AbrDecision.forFormat(format23);
                }
            }
        }
        this.telemetry.recordEvent(TelemetryEvent.SYSTEMIC_RISK_SELECTION);
        double systemicRiskLowMosFactor = this.configuration.getSystemicRiskLowMosFactor(isVideoOnly);
        double systemicRiskModMosFactor = this.configuration.abrSetting.systemicRiskModMosFactor;
        int systemicRiskAvgSegmentDurationMs = this.configuration.getSystemicRiskAvgSegmentDurationMs();
        int systemicRiskMaxLookaheadDurationMs = this.configuration.getSystemicRiskMaxLookaheadDurationMs();
        // Buffered duration in milliseconds, clamped at 0.
        long j = Math.max(abrRequest.bufferedDurationUs / 1000L, 0L);
        RequestContext createContext = EstimateHelper.createContext(format2, abrRequest);
        // Remaining media time in ms. A positive max lookahead caps it and also replaces unknown,
        // non-positive values. Without a cap, non-positive or very large values become the buffer
        // plus 60 s. Example: cap 30000 and remaining 120000 give 30000; no cap, unknown duration
        // and 8000 ms buffered give 68000.
        long mediaDurationMs = abrRequest.durationMs - abrRequest.positionUs / 1000L;
        if (systemicRiskMaxLookaheadDurationMs > 0 && (mediaDurationMs <= 0L || mediaDurationMs > systemicRiskMaxLookaheadDurationMs)) {
            mediaDurationMs = systemicRiskMaxLookaheadDurationMs;
        } else if (mediaDurationMs <= 0L || mediaDurationMs >= 4611686018427387903L) {
            mediaDurationMs = j + 60000L;
        }
        Integer lazyMode = LazyMode.DEFAULT;
        if (this.configuration.usePersonalizedVirtualBuffer()) {
            lazyMode = VirtualBufferHelper.modeFor(this.configuration);
        }
        boolean usePersonalizedVirtualBuffer = this.configuration.usePersonalizedVirtualBuffer();
        double virtualBufferPercent;
        if (usePersonalizedVirtualBuffer) {
            virtualBufferPercent = this.configuration.getPersonalizedVirtualBufferPercent();
        } else {
            virtualBufferPercent = this.configuration.getVirtualBufferPercent(abrRequest.confidenceTier);
        }
        double bufferMs = j;
        // Keeps the real buffer, because the headroom uses it instead of the virtual value when
        // the current choice has low MOS.
        double actualBufferMs = bufferMs;
        // The virtual buffer applies only when a positive percent is set and more than 1 s is
        // buffered, and, in personalized mode, only when the mode is PERSONALIZED_A or
        // PERSONALIZED_B.
        if (virtualBufferPercent > 0.0 && j > 1000L
                && (!usePersonalizedVirtualBuffer || (lazyMode == LazyMode.PERSONALIZED_A || lazyMode == LazyMode.PERSONALIZED_B))) {
            // Grow the buffer quadratically in seconds, but keep it 2s short of the lookahead
            double bufferSeconds = bufferMs / 1000.0;
            // Example: 5000 ms with percent 0.5 gives (5 + 0.5*4*5/2)*1000 = 10000 ms, unless the
            // lookahead minus 2000 is smaller.
            bufferMs = Math.min((bufferSeconds + virtualBufferPercent * (bufferSeconds - 1.0) * bufferSeconds / 2.0) * 1000.0, mediaDurationMs - 2000L);
        }
        long j2 = (long) bufferMs;
        int minWatchableMos = this.configuration.abrSetting.minWatchableMos;
        int modWatchableMos = this.configuration.getModWatchableMos();
        // A positive live low-buffer factor replaces the configured systemic risk factor for every
        // candidate, though the MOS and max-bitrate adjustments below still override it.
        double liveLowBufferSystemicRiskFactor = this.configuration.getLiveLowBufferSystemicRiskFactor(isVideoOnly, j,
                CollectionFactory.areEqual(abrRequest.lazyMode, LazyMode.PERSONALIZED_B));
        if (liveLowBufferSystemicRiskFactor > 0.0) {
            this.telemetry.recordEvent(TelemetryEvent.LOW_BUFFER_RISK);
        }
        ConfidenceTier confidenceTier = abrRequest.confidenceTier;
        int length = formats2Arr.length;
        // Start of the walk, which then counts down toward 0. A negative start leaves selected
        // null, and the requireNonNull after the loop then throws.
        int latencyAdjustedLowestQualityIndex = this.configuration.getLatencyAdjustedLowestQualityIndex(length, confidenceTier);
        // State of the last accepted candidate, used by the risk-reward ratio and by the final
        // telemetry. The unconditional first pick never sets prevRequiredBitrate or prevBandwidth,
        // so they stay -1 and the ratio can only be computed from the third candidate on.
        int prevRequiredBitrate = -1;
        // Holds the estimate for the most recently evaluated candidate, accepted or not. It stays
        // -1 when only the first pick happened, and it is copied into the decision.
        long bandwidth = -1L;
        double riskRewardRatio = -1.0;
        double prevConfidenceRatio = 0.0;
        double prevRiskFactor = 0.0;
        double prevHeadroom = 0.0;
        // Survives across iterations, so the final telemetry shows the last computed value, or 0
        // if none was computed.
        double overallMos = 0.0;
        int prevBandwidth = -1;
        int mosOverrideSkips = 0;
        Format2 selected = null;
        FormatInfo formatInfo = null;
        SummaryInfo summaryInfo = null;
        int overallMosSelected = 0;
        // Set when any evaluated candidate was clamped, even one that was later rejected.
        int bitrateClamped = 0;
        int lowMosSelected = 0;
        double confidenceRatio;
        double riskFactor;
        double headroom;
        int riskRewardStop;
        // Walk from the lowest quality upwards while the bandwidth still covers the candidate
        while (true) {
            if (latencyAdjustedLowestQualityIndex >= 0) {
                Format2 candidate = formats2Arr[latencyAdjustedLowestQualityIndex];
                // The first candidate is taken without a bandwidth check so that a choice always
                // exists; its estimate also supplies the formatInfo and summary returned with the
                // decision.
                if (selected == null) {
                    // Example: 1,328,000 with a 2000 ms average segment gives 1,328,000*2000/8000
                    // = 332,000, passed on as the size.
                    double estimatedBitrate = getSystemicRiskBitrate(abrRequest, candidate.bitrate, isVideoOnly) * systemicRiskAvgSegmentDurationMs / 8000.0;
                    RequestOwner requestOwner = this.inbandBandwidthEstimator;
                    if (requestOwner == null) {
                        requestOwner = this.bandwidthEstimator;
                    }
                    long segmentSize = (long) estimatedBitrate;
                    int defaultBwRiskConfPct = this.configuration.getDefaultBwRiskConfPct();
                    BandwidthEstimate applyDefaultBandwidthCap = applyDefaultBandwidthCap(EstimateHelper.estimate(null, requestOwner, null, createContext, this.configuration, this.streamId, defaultBwRiskConfPct, segmentSize));
                    if (formatInfo == null) {
                        formatInfo = applyDefaultBandwidthCap.formatInfo;
                    }
                    if (summaryInfo == null) {
                        summaryInfo = applyDefaultBandwidthCap.summary;
                    }
                    long rawBitrate = applyDefaultBandwidthCap.rawBitrate;
                    long estimateBitrate = applyDefaultBandwidthCap.bitrate;
                    int confidence = applyDefaultBandwidthCap.confidence;
                    long candidateBitrate = candidate.bitrate;
                    this.telemetry.recordSelection(rawBitrate, CacheReader.forFormat(candidate).cacheKey, confidence, estimateBitrate, candidateBitrate, candidateBitrate);
                    logSelection(candidate, estimatedBitrate, candidateBitrate);
                    selected = candidate;
                    latencyAdjustedLowestQualityIndex--;
                    continue;
                }
                // Both scores use i2 and the playback CSVQM setting; throughout, a value of 0 or
                // less counts as unknown.
                float selectedMos = MosScoreCalculation.getMosScore(selected, i2, this.configuration.abrSetting.usePlaybackCsvqm);
                float candidateMos = MosScoreCalculation.getMosScore(candidate, i2, this.configuration.abrSetting.usePlaybackCsvqm);
                // With MOS override on, a candidate whose known MOS is no better than the current
                // choice is passed over without estimation and counted in mosOverrideSkips.
                if (this.configuration.enableMosOverride() && selectedMos > 0.0f && candidateMos > 0.0f && candidateMos <= selectedMos) {
                    mosOverrideSkips++;
                    latencyAdjustedLowestQualityIndex--;
                    continue;
                }
                // A positive i below the candidate's bitrate ends the walk. The previous factors
                // are kept, so the final telemetry repeats the last accepted values.
                if (i > 0 && candidate.bitrate > i) {
                    confidenceRatio = prevConfidenceRatio;
                    riskFactor = prevRiskFactor;
                    headroom = prevHeadroom;
                } else {
                    String qualityMetrics;
                    if (segmentInfo == null) {
                        qualityMetrics = null;
                    } else {
                        qualityMetrics = segmentInfo.qualityMetrics;
                    }
                    int lowMos;
                    // Low MOS is judged from the current choice, not from the candidate: its MOS
                    // must be known and at or below minWatchableMos.
                    if (selectedMos > 0.0f) {
                        lowMos = 1;
                        if (!(selectedMos <= minWatchableMos)) {
                            lowMos = 0;
                        }
                    } else {
                        lowMos = 0;
                    }
                    int modMos;
                    // The labeled blocks set modMos to 1 only when the chosen score is known and
                    // at or below its moderate threshold; every break to notModMos yields 0.
                    modMosCheck: {
                        notModMos: {
                            int comparison;
                            // With overall MOS on, the score combines the segment's playback MOS
                            // with the current choice's MOS. Missing quality metrics or a
                            // non-positive playback MOS give modMos 0 and keep the format-based
                            // lowMos.
                            if (this.configuration.useOverallMosForABR()) {
                                AbrSetting abrSetting = this.configuration.abrSetting;
                                double minOverallMosForABR = abrSetting.minOverallMosForABR;
                                double modOverallMosForABR = abrSetting.modOverallMosForABR;
                                if (qualityMetrics == null) {
                                    break notModMos;
                                }
                                float playbackMos = MosScoreCalculation.getScore(MosScoreCalculation.parseScores(qualityMetrics), i2);
                                if (!(playbackMos > 0.0f)) {
                                    break notModMos;
                                }
                                double playbackScore = playbackMos;
                                double formatScore = selectedMos;
                                overallMos = 0.0;
                                if (playbackScore > 0.0 && formatScore > 0.0) {
                                    // Example: playback 80 and format 70 give 113.184 - 70.66 +
                                    // 29.966, about 72.49.
                                    overallMos = 1.4148 * playbackScore + -70.65999 + playbackScore * 0.005351 * formatScore;
                                }
                                // Unless playback MOS decides low MOS, lowMos is recomputed from
                                // overallMos. It is 1 only for a positive value at or below
                                // minOverallMosForABR, which also forces modMos to 0.
                                if (!this.configuration.abrSetting.usePlaybackMosForLowMosABR) {
                                    if (overallMos > 0.0) {
                                        lowMos = 1;
                                        if (overallMos <= minOverallMosForABR) {
                                            break notModMos;
                                        }
                                    }
                                    lowMos = 0;
                                } else if (lowMos != 0) {
                                    break notModMos;
                                }
                                if (!(overallMos > 0.0)) {
                                    break notModMos;
                                }
                                comparison = overallMos < modOverallMosForABR ? -1 : overallMos == modOverallMosForABR ? 0 : 1;
                            } else {
                                // Without overall MOS, a known format MOS that is not low is
                                // compared with modWatchableMos.
                                if (lowMos != 0 || !(selectedMos > 0.0f)) {
                                    break notModMos;
                                }
                                float modWatchable = modWatchableMos;
                                comparison = selectedMos < modWatchable ? -1 : selectedMos == modWatchable ? 0 : 1;
                            }
                            modMos = 1;
                            if (comparison <= 0) {
                                break modMosCheck;
                            }
                        }
                        modMos = 0;
                    }
                    // A moderate MOS uses its own risk confidence percent; otherwise the high
                    // percent for the confidence tier applies.
                    int riskConfPct = modMos != 0 ? this.configuration.abrSetting.modBwRiskConfPct
                            : this.configuration.getHighBwRiskConfPct(confidenceTier);
                    // The confidence ratio is the 50th-percentile estimate divided by the estimate
                    // at riskConfPct, floored at 1; low MOS skips both lookups and uses 1.
                    // Example: 4,000,000 over 2,500,000 gives 1.6.
                    if (lowMos == 0) {
                        double estimatedBitrate2 = getSystemicRiskBitrate(abrRequest, candidate.bitrate, isVideoOnly) * systemicRiskAvgSegmentDurationMs / 8000.0;
                        RequestOwner requestOwner2 = this.inbandBandwidthEstimator;
                        if (requestOwner2 == null) {
                            requestOwner2 = this.bandwidthEstimator;
                        }
                        long segmentSize = (long) estimatedBitrate2;
                        String streamId = this.streamId;
                        double riskBitrate = EstimateHelper.estimate(null, requestOwner2, null, createContext, this.configuration, streamId, riskConfPct, segmentSize).bitrate;
                        confidenceRatio = Math.max(EstimateHelper.estimate(null, requestOwner2, null, createContext, this.configuration, streamId, 50, segmentSize).bitrate / riskBitrate, 1.0);
                    } else {
                        confidenceRatio = 1.0;
                    }
                    if (liveLowBufferSystemicRiskFactor > 0.0) {
                        riskFactor = liveLowBufferSystemicRiskFactor;
                    } else {
                        riskFactor = this.configuration.getSystemicRiskFactor(isVideoOnly, confidenceTier);
                    }
                    double riskAdjFactor;
                    // When MOS is not low, a positive adjustment factor together with a max
                    // bitrate above the candidate's bitrate sets riskFactor to their ratio, e.g.
                    // 1,500,000/1,000,000 = 1.5, and applies the configured adjustment. Otherwise
                    // a moderate MOS picks the moderate factor, a low MOS picks the low factor,
                    // and the adjustment is 1.
                    riskAdjusted: {
                        if (lowMos == 0) {
                            if (this.configuration.getRiskAdjFactor(isVideoOnly, confidenceTier) > 0.0) {
                                int maxBitrate = CacheReader.forFormat(candidate).maxBitrate;
                                int candidateBitrate = candidate.bitrate;
                                if (maxBitrate > candidateBitrate) {
                                    riskAdjFactor = this.configuration.getRiskAdjFactor(isVideoOnly, confidenceTier);
                                    riskFactor = maxBitrate * 1.0 / candidateBitrate;
                                    break riskAdjusted;
                                }
                            }
                            if (modMos != 0) {
                                riskFactor = systemicRiskModMosFactor;
                            }
                        } else {
                            riskFactor = systemicRiskLowMosFactor;
                        }
                        riskAdjFactor = 1.0;
                    }
                    double lookaheadMs = mediaDurationMs;
                    // Example: lookahead 30000, buffer 10000 and factors 1.5, 1.2 and 1 give
                    // 20000*1.8/30000 = 1.2. The result never drops below 1, so a buffer at or
                    // past the lookahead still budgets the plain bitrate.
                    headroom = Math.max((lookaheadMs - (lowMos != 0 ? actualBufferMs : j2)) * (riskFactor * confidenceRatio * riskAdjFactor * 1.0) / lookaheadMs, 1.0);
                    int length2 = candidate.bitrate;
                    int originalBitrate = length2;
                    // Optionally budgets the smaller max bitrate, e.g. 2,000,000 clamped to
                    // 1,600,000, while telemetry still reports originalBitrate.
                    if (this.configuration.useMaxBitrateForABRIfLower()) {
                        int maxBitrate = CacheReader.forFormat(candidate).maxBitrate;
                        if (maxBitrate > 0 && length2 > maxBitrate) {
                            length2 = maxBitrate;
                            bitrateClamped = 1;
                        }
                    }
                    // Required bitrate is the budgeted bitrate times the headroom, and the
                    // estimate below is requested for the segment size derived from it.
                    double requiredBitrate = getSystemicRiskBitrate(abrRequest, length2, isVideoOnly) * headroom;
                    double segmentBits = systemicRiskAvgSegmentDurationMs * requiredBitrate / 8000.0;
                    RequestOwner requestOwner3 = this.inbandBandwidthEstimator;
                    if (requestOwner3 == null) {
                        requestOwner3 = this.bandwidthEstimator;
                    }
                    long segmentSize = (long) segmentBits;
                    int defaultBwRiskConfPct = this.configuration.getDefaultBwRiskConfPct();
                    String streamId = this.streamId;
                    BandwidthEstimate estimate2 = applyDefaultBandwidthCap(EstimateHelper.estimate(null, requestOwner3, null, createContext, this.configuration, streamId, defaultBwRiskConfPct, segmentSize));
                    long rawBitrate = estimate2.rawBitrate;
                    bandwidth = estimate2.bitrate;
                    int confidence = estimate2.confidence;
                    this.telemetry.recordSelection(rawBitrate, CacheReader.forFormat(candidate).cacheKey, confidence, bandwidth, (long) requiredBitrate, originalBitrate);
                    logSelection(candidate, segmentBits, requiredBitrate);
                    // Joins the main estimator's estimate text, ", itbe=" and the inband state's
                    // debug string, then records the inband state itself. It queries
                    // bandwidthEstimator even when an inband estimator is set.
                    if (this.configuration.abrSetting.shouldLogInbandTelemetryBweDebugString) {
                        BweAnnotationRequestType bweAnnotationRequestType = this.configuration.playbackPreferences.annotationRequestType;
                        RequestOwner estimator = this.bandwidthEstimator;
                        BweEstimate bandwidthEstimate = estimator.getBandwidthEstimate();
                        Objects.requireNonNull(bandwidthEstimate);
                        StringBuilder stringBuilder = CollectionFactory.newStringBuilder(bandwidthEstimate.toString());
                        stringBuilder.append(", itbe=");
                        InbandEstimate inbandEstimate;
                        if (streamId != null) {
                            BweEstimate inbandBandwidthEstimate = estimator.getInbandBandwidthEstimate(streamId, bweAnnotationRequestType.getValue());
                            Objects.requireNonNull(inbandBandwidthEstimate);
                            inbandEstimate = (InbandEstimate) inbandBandwidthEstimate;
                        } else {
                            inbandEstimate = null;
                        }
                        HashSet newHashSet = CollectionFactory.newHashSet();
                        DebugStrOptions debugStrOptions = new DebugStrOptions();
                        debugStrOptions.allowListByFieldId = newHashSet;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        if (inbandEstimate != null) {
                            String debugStr = inbandEstimate.bweState.getDebugStr(debugStrOptions);
                            Preconditions2.requireString(debugStr);
                            stringBuilder.append(debugStr);
                        }
                        this.telemetry.recordDebug(stringBuilder.toString());
                        this.telemetry.recordInbandEstimate(((InbandEstimate) estimator.getInbandBandwidthEstimate(streamId, bweAnnotationRequestType.getValue())).bweState);
                    }
                    // The candidate is accepted only when its required bitrate does not exceed the
                    // estimate; otherwise the loop falls through to the break.
                    if (!(requiredBitrate > bandwidth)) {
                        if (this.configuration.shouldUseRiskRewardRatio(isVideoOnly)) {
                            long prevRequired = prevRequiredBitrate;
                            long required = (int) requiredBitrate;
                            long prevBw = prevBandwidth;
                            long bw = (int) bandwidth;
                            AbrSetting abrSetting;
                            boolean useLogarithmicRisk = (abrSetting = this.configuration.abrSetting).useLogarithmicRisk;
                            boolean usePlaybackCsvqm = abrSetting.usePlaybackCsvqm;
                            float prevMos = MosScoreCalculation.getMosScore(selected, i2, usePlaybackCsvqm);
                            float nextMos = MosScoreCalculation.getMosScore(candidate, i2, usePlaybackCsvqm);
                            // The ratio is computed only when both MOS values are known, neither
                            // the required bitrate nor the MOS falls, and both bandwidths exceed
                            // their required bitrates; otherwise it is -1.
                            if (!(prevMos <= 0.0f) && !(nextMos <= 0.0f) && prevRequired <= required && !(prevMos > nextMos) && prevBw > prevRequired && bw > required) {
                                // Ratio of spare bandwidth lost against relative MOS gained
                                double risk = (double) (prevBw - prevRequired) / (bw - required);
                                if (useLogarithmicRisk) {
                                    risk = Math.log(risk);
                                }
                                // Example: spare bandwidth of 2,000,000 before and 1,000,000 after
                                // gives risk 2 (ln 2, about 0.69, in log mode), and MOS 60 to 75
                                // is a 0.25 gain, so the ratio is 8.
                                riskRewardRatio = risk / ((nextMos - prevMos) / prevMos);
                            } else {
                                riskRewardRatio = -1.0;
                            }
                            // Too much lost spare bandwidth per unit of quality gained ends the
                            // walk before the candidate is accepted.
                            if (riskRewardRatio > this.configuration.getRiskRewardRatioUpperBound()) {
                                riskRewardStop = 1;
                                break;
                            }
                        }
                        // Accepting copies the candidate's values into the previous-state fields
                        // for the next comparison.
                        prevRequiredBitrate = (int) requiredBitrate;
                        prevBandwidth = (int) bandwidth;
                        selected = candidate;
                        overallMosSelected = modMos;
                        lowMosSelected = lowMos;
                        prevConfidenceRatio = confidenceRatio;
                        prevRiskFactor = riskFactor;
                        prevHeadroom = headroom;
                        latencyAdjustedLowestQualityIndex--;
                        continue;
                    }
                }
            } else {
                // Array exhausted: the last accepted values become the final ones.
                confidenceRatio = prevConfidenceRatio;
                riskFactor = prevRiskFactor;
                headroom = prevHeadroom;
            }
            riskRewardStop = 0;
            break;
        }
        // Throws only if no candidate was ever taken, which happens when the start index was
        // negative.
        Objects.requireNonNull(selected);
        if (lowMosSelected != 0) {
            this.telemetry.recordEvent(TelemetryEvent.MOS_LOW_SELECTED);
        }
        if (overallMosSelected != 0) {
            this.telemetry.recordEvent(TelemetryEvent.OVERALL_MOS_SELECTED);
        }
        // English locale with one fraction digit, so 1.234 prints as 1.2.
        NumberFormat instance = NumberFormat.getInstance(Locale.ENGLISH);
        instance.setMaximumFractionDigits(1);
        // The prev values describe the last accepted candidate and the unprefixed ones the last
        // evaluated candidate; they match when the walk ended by exhausting the array or by the i
        // check.
        AbrTelemetry.recordDouble(this.telemetry, OutputKind.PREV_RISK_FACTOR, instance, prevRiskFactor);
        AbrTelemetry.recordDouble(this.telemetry, OutputKind.PREV_MOS_PENALTY, instance, prevConfidenceRatio);
        AbrTelemetry.recordDouble(this.telemetry, OutputKind.PREV_HEADROOM, instance, prevHeadroom);
        AbrTelemetry.recordDouble(this.telemetry, OutputKind.OVERALL_MOS, instance, overallMos);
        AbrTelemetry.recordDouble(this.telemetry, OutputKind.RISK_FACTOR, instance, riskFactor);
        AbrTelemetry.recordDouble(this.telemetry, OutputKind.MOS_PENALTY, instance, confidenceRatio);
        AbrTelemetry.recordDouble(this.telemetry, OutputKind.HEADROOM, instance, headroom);
        // Integer division reports whole seconds, so 4500 ms prints as 4.
        this.telemetry.recordValue(OutputKind.BUFFER_SECONDS, instance.format(j2 / 1000L));
        AbrTelemetry abrTelemetry = this.telemetry;
        OutputKind outputKind = OutputKind.OTHER_BITRATE;
        int otherBitrate;
        // Repeats the other-bitrate choice of getSystemicRiskBitrate, and reports it in thousands
        // by integer division, e.g. 128,000 as 128.
        if (!this.configuration.getSystemicRiskEnableDynamicOtherBitrate(isVideoOnly) || (otherBitrate = abrRequest.otherBitrate) <= 0) {
            otherBitrate = this.configuration.getSystemicRiskOtherBitrate(isVideoOnly);
        }
        abrTelemetry.recordValue(outputKind, instance.format(otherBitrate / 1000));
        AbrTelemetry.recordDouble(this.telemetry, OutputKind.BOOST_FACTOR, instance, this.configuration.getSystemicRiskBitrateBoostFactor(isVideoOnly));
        RequestOwner requestOwner5 = this.inbandBandwidthEstimator;
        if (requestOwner5 != null) {
            BweEstimate bandwidthEstimate = requestOwner5.getBandwidthEstimate();
            // With an inband estimator, the main-estimate readings at 75, 50 and 30 percent are
            // recorded for comparison.
            this.telemetry.recordEstimates(bandwidthEstimate.getEstimatedBitrate(0L, 75, null),
                    bandwidthEstimate.getEstimatedBitrate(0L, 50, null),
                    bandwidthEstimate.getEstimatedBitrate(0L, 30, null));
        }
        if (riskRewardStop != 0) {
            this.telemetry.recordEvent(TelemetryEvent.RISK_REWARD_STOP);
            AbrTelemetry.recordDouble(this.telemetry, OutputKind.RISK_REWARD_RATIO, instance, riskRewardRatio);
        }
        if (bitrateClamped != 0) {
            this.telemetry.recordEvent(TelemetryEvent.BITRATE_CLAMPED);
        }
        if (this.configuration.usePersonalizedVirtualBuffer()) {
            this.telemetry.recordValue(OutputKind.VIRTUAL_BUFFER_MODE, ModeLabels.getModeLabel(lazyMode));
        }
        if (mosOverrideSkips > 0) {
            this.telemetry.recordValue(OutputKind.OVERMOS_SKIPS, Strings2.concatStringInt("", mosOverrideSkips));
        }
        // The decision carries the selected format plus the last evaluated estimate and the first
        // pick's formatInfo and summary.
        AbrDecision decision = AbrDecision.forFormat(selected);
        decision.bandwidth = bandwidth;
        decision.formatInfo = formatInfo;
        decision.summary = summaryInfo;
        return decision;
    }

    /**
     * Reflects only the most recent selectRepresentation call.
     */
    @Override
    public boolean isSystemicRiskActive() {
        return this.systemicRiskActive;
    }

    /**
     * This policy never asks to discard the buffer or to abandon a download.
     */
    @Override
    public boolean shouldDiscardBuffer() {
        return false;
    }

    @Override
    public boolean shouldAbandonDownload() {
        return false;
    }
}
