/*
 * Produces bitrate and last-byte transfer-time estimates for requests by choosing on each call
 * between a wrapped client estimator and TASOS inputs: an unscaled rate, a flat
 * size-to-transfer-time table or a snapshot. A bitrate request goes from getEstimatedBitrate
 * through computeTasosEstimate, which may do a table lookup after undoing ABR size adjustments,
 * then confidence-based scaling and an optional TTFB penalty, and finally a SCONE rate cap. TTLB
 * requests take a parallel path through computeTasosTtlbEstimate and fall back to the client when
 * the table path is not available. Each estimate call records the source it chose and any fallback
 * reason in mutable fields, and getBweContextString reads them. A context string built before any
 * estimate call therefore describes the sources implied by configuration rather than the sources
 * actually used.
 */
package com.facebook.traffic.tasosvideobwe

import X.AbrRiskContext
import X.BandwidthEstimationSetting
import app.messaging.MapFactory2
import app.messaging.Pair2
import app.messaging.PlayerState
import X.QualityDetails
import X.SconeSignalState
import X.SummaryInfo
import X.TtlbEstimate
import com.facebook.exoplayer.bandwidthestimator.estimate.VideoBandwidthEstimate
import com.facebook.traffic.nts.tasos.bwemanager.VideoEstimateSnapshot
import java.util.Locale
import java.util.UUID
import kotlin.math.ceil

/**
 * TASOS video bandwidth estimate: wraps a client-side [VideoBandwidthEstimate] and optionally uses
 * TASOS-provided unscaled BWE, a transfer-time table or a [VideoEstimateSnapshot] to produce scaled
 * estimates (based on config/confidence).
 */
internal class TasosVideoBandwidthEstimateSimplified
/**
 * Negative defaults for headerAgeMs, storeContentType and the three store header counts act as
 * "not provided": the context string writes "cache" for a negative age and leaves out the store
 * fields. The scaling, TTFB and time-domain paths all read heroPlayerBandwidthSetting, and when it
 * is null most of them fall back to fixed constants or to the client estimate.
 */
internal constructor(
    val snapshot: VideoEstimateSnapshot?,
    private val clientBandwidthEstimate: VideoBandwidthEstimate,
    val heroPlayerBandwidthSetting: BandwidthEstimationSetting? = null,
    private val unscaledBwe: Long? = null,
    private val isOnWifi: Boolean = false,
    private val isPrefetch: Boolean = false,
    private val serverRecommendedScalingMax: Double? = null,
    private val serverRecommendedScalingMin: Double? = null,
    private val serverRecommendedScalingMaxPrefetch: Double? = null,
    private val serverRecommendedScalingMinPrefetch: Double? = null,
    private val transferTimeTable: LongArray? = null,
    private val headerAgeMs: Long = -1L,
    private val storeContentType: Int = -1,
    private val bweKey: String? = null,
    private val sconeRateCapBps: Long? = null,
    private val sconeRateCapEnabled: Boolean = false,
    private val sconeRateCapAgeMs: Long? = null,
    private val longTermSustainableRateBps: Long? = null,
    private val playerStateForBwe: PlayerState? = null,
    private val abrRiskContextForBwe: AbrRiskContext? = null,
    private val sconeSignalState: SconeSignalState = SconeSignalState.NO_SIGNAL,
    private val storeReceivedHeaderCount: Long = -1L,
    private val storeHeaderNotParsableCount: Long = -1L,
    private val storeConfidenceTooLowCount: Long = -1L,
    private val storeId: String? = null,
) : QualityDetails {
    // Stays null until the first getEstimatedBitrate call, which resets it to false and sets it to
    // true only when the SCONE cap lowers the returned bitrate. While it is null, the context
    // string and summary leave out the applied flag.
    var sconeRateCapApplied: Boolean? = null

    // Passed through from the wrapped client estimator unchanged.
    override fun getClientBweComponents() = clientBandwidthEstimate.clientBweComponents

    // Exposes the same gated cap that getEstimatedBitrate and the TTLB scaling apply, so a
    // disabled or non-positive cap shows up here as null.
    override val activeAbrBitrateCapBps: Long?
        get() = enabledSconeRateCapBps

    // The SCONE rate cap, only when it is enabled and positive.
    private val enabledSconeRateCapBps: Long?
        get() {
            val capBps = sconeRateCapBps ?: return null
            return if (sconeRateCapEnabled && capBps > 0) capBps else null
        }

    // TT is a rate or time taken from the transfer-time table, PCTL is the unscaled TASOS rate
    // used directly, SNAPSHOT comes from the snapshot, and CLIENT is the wrapped estimator.
    // sourceToContextString maps each value to its context code.
    internal enum class BweSource {
        TT, PCTL, SNAPSHOT, CLIENT
    }

    // Recorded only when the result comes from the client even though the configuration or a
    // congestion signal points elsewhere. A null reason means either that no fallback happened or
    // that the client was the configured source.
    internal enum class BweFallbackReason {
        NETWORK_CONGESTION,
        TASOS_UNAVAILABLE,
        NETWORK_CONGESTION_AND_TASOS_UNAVAILABLE,
        LEGACY_RATE_DOMAIN_SSBWE_DISABLED,
    }

    // Each key is written as "key:" ahead of its value in the context string, and ';' separates
    // the entries.
    private enum class BweContextKey(val key: String) {
        CONFIGURED_SOURCE("src"),
        ACTUAL_SOURCE("actual"),
        TRANSFER_TIMES("tt"),
        RATE("rate"),
        BWE_KEY("bweKey"),
        SCALE_FACTORS("scale"),
        TTFB("ttfb"),
        AGE("age"),
        STORE("store"),
        STORE_HEADER_COUNTS("headers"),
        STORE_ID("storeId"),
        SCONE_SIGNAL_STATE("scone"),
        SCONE_RATE_CAP("scap"),
        SCONE_RATE_CAP_APPLIED("sapp"),
        SCONE_RATE_CAP_AGE("scapAge"),
        TTLB_SOURCE("ttlbSrc"),
        BITRATE_FALLBACK_REASON("rFb"),
        TTLB_FALLBACK_REASON("tFb"),
        LONG_TERM_SUSTAINABLE_RATE("lt"),
    }

    // configuredSource and actualSource differ when the table path was configured but its lookup
    // failed, so the unscaled rate was used and labelled PCTL.
    private class TasosEstimateResult(
        val bitrateBps: Long,
        val configuredSource: BweSource,
        val actualSource: BweSource,
    )

    // responseSizeBitsMs is the size the rate belongs to: the ABR-undone lookup size for TT, or
    // the size passed in for PCTL. The TTFB adjustment uses it to turn the rate back into a
    // transfer time.
    private class TasosBaseRateResult(
        val bitrateBps: Long,
        val configuredSource: BweSource,
        val actualSource: BweSource,
        val responseSizeBitsMs: Long,
    )

    // Identifies one tracking loop from the high-confidence call to the low-confidence call. It is
    // created when tracking starts and cleared when the loop is logged.
    private var bandwidthEstimateUid: String? = null
    // Most recent values seen during a tracking loop. When they are null, logging uses the current
    // call's values.
    private var trackedTasosEstimate: Long? = null
    private var trackedClientEstimate: Long? = null
    private var isTrackingLoop: Boolean = false
    // These five fields carry the outcome of the last estimate calls into getBweContextString. A
    // null source makes the context string derive the value from configuration instead.
    private var lastConfiguredBweSourceForContext: BweSource? = null
    private var lastActualBweSourceForContext: BweSource? = null
    private var lastBitrateFallbackReasonForContext: BweFallbackReason? = null
    private var lastTtlbSourceForContext: BweSource? = null
    private var lastTtlbFallbackReasonForContext: BweFallbackReason? = null

    // Returns the pair (first = factor at or below the minimum confidence, second = factor at or
    // above the maximum). With no setting the pair is (0.8, 0.5), so at high confidence the rate
    // is scaled down further than at low confidence.
    private fun computeBaseScaleFactors(unscaledEstimateBps: Long): Pair2<Double, Double> {
        if (heroPlayerBandwidthSetting == null) {
            return Pair2.of(0.8, 0.5)
        }
        // A complete server-recommended pair wins over all configured factors and returns before
        // the bad-network override. The prefetch pair is read only for prefetch requests, and a
        // non-prefetch request always moves on to the general pair.
        if (heroPlayerBandwidthSetting.enableServerRecommendedScaling) {
            val minServerRecommendedScalingMaxValue =
                if (isPrefetch) {
                    serverRecommendedScalingMaxPrefetch
                } else {
                    null
                }
            val minServerRecommendedScalingMinValue =
                if (isPrefetch) {
                    serverRecommendedScalingMinPrefetch
                } else {
                    null
                }
            // Both values of a pair must be present. A pair with one missing value is skipped and
            // does not mix with configured factors.
            if (minServerRecommendedScalingMaxValue != null && minServerRecommendedScalingMinValue != null) {
                return Pair2.of(minServerRecommendedScalingMinValue, minServerRecommendedScalingMaxValue)
            }
            val maxServerRecommendedScalingValue = serverRecommendedScalingMax
            val minServerRecommendedScalingValue = serverRecommendedScalingMin
            if (maxServerRecommendedScalingValue != null && minServerRecommendedScalingValue != null) {
                return Pair2.of(minServerRecommendedScalingValue, maxServerRecommendedScalingValue)
            }
        }
        val scaleFactorThresholdBps = heroPlayerBandwidthSetting.badNetworkQualityScaleFactorThresholdBps
        val thresholdBps = scaleFactorThresholdBps
        // A threshold of zero or less turns off the bad-network check. For example, with a
        // threshold of 1,000,000 and an estimate of 600,000 the conditions count as bad and the
        // max factor is replaced below.
        val isBadNetworkConditions = thresholdBps > 0 && unscaledEstimateBps < thresholdBps
        var minFactor: Double
        var maxFactor: Double
        // Priority order is prefetch factors, then Wi-Fi VOD factors, then the default unscaled
        // factors.
        if (heroPlayerBandwidthSetting.enablePrefetchScalingForBwe &&
            isPrefetch
        ) {
            minFactor = heroPlayerBandwidthSetting.unscaledBwePrefetchMinScaleFactor
            maxFactor = heroPlayerBandwidthSetting.unscaledBwePrefetchMaxScaleFactor
        } else {
            if (heroPlayerBandwidthSetting.enableSSBweScaleFactorVodWifi &&
                isOnWifi
            ) {
                minFactor = heroPlayerBandwidthSetting.ssBweMinScaleFactorVodWifi
                maxFactor = heroPlayerBandwidthSetting.ssBweMaxScaleFactorVodWifi
            } else {
                minFactor = heroPlayerBandwidthSetting.unscaledBweMinScaleFactor
                if (heroPlayerBandwidthSetting.enableSSBweScaleFactorVodWifi &&
                    isOnWifi
                ) {
                    maxFactor = heroPlayerBandwidthSetting.ssBweMaxScaleFactorVodWifi
                } else {
                    maxFactor = heroPlayerBandwidthSetting.unscaledBweMaxScaleFactor
                }
            }
        }
        // The override applies whichever configured branch was taken above, and it replaces only
        // the high-confidence factor.
        if (isBadNetworkConditions) {
            maxFactor = heroPlayerBandwidthSetting.badNetworkQualityHighConfScaleFactor
        }
        return Pair2.of(minFactor, maxFactor)
    }

    // Multiplies both base factors by extra playback-init factors for a non-prefetch request whose
    // player state shows a buffer in [0, threshold). A negative buffered duration or missing
    // player state leaves the factors unchanged. Example: base (0.6, 0.9), extra (0.5, 0.8), 1,000
    // ms buffered against a 3,000 ms threshold gives (0.3, 0.72).
    private fun getScaleFactors(unscaledEstimateBps: Long): Pair2<Double, Double> {
        var scaleFactors = computeBaseScaleFactors(unscaledEstimateBps)
        var minScaleFactor = scaleFactors.first
        var maxScaleFactor = scaleFactors.second
        if (heroPlayerBandwidthSetting?.enableSsBweScalingOnPlaybackInit == true &&
            !isPrefetch
        ) {
            val playbackInitState = playerStateForBwe
            if (playbackInitState != null) {
                val playbackInitThresholdMs =
                    heroPlayerBandwidthSetting.ssBwePlaybackInitBufferedDurationThresholdMs
                val durationBufferedMs = playbackInitState.bufferedDurationMs

                if (0 <= durationBufferedMs && durationBufferedMs < playbackInitThresholdMs) {
                    minScaleFactor *= heroPlayerBandwidthSetting.ssBweAdditionalMinScaleFactorOnPlaybackInit
                    maxScaleFactor *= heroPlayerBandwidthSetting.ssBweAdditionalMaxScaleFactorOnPlaybackInit
                }
            }
        }

        return Pair2.of(minScaleFactor, maxScaleFactor)
    }

    // Interpolates linearly between the two factors across the confidence range. With no setting
    // (50 to 80, factors 0.8 and 0.5), confidence 65 gives 0.8 + 15 × (−0.3 / 30) = 0.65. The
    // division is reached only when the percentile lies strictly between the bounds, so equal
    // bounds return one of the factors and never divide by zero.
    private fun getScaleFactor(unscaledEstimateBps: Long, confidencePercentile: Int): Double {
        val minConfidence: Int
        val maxConfidence: Int
        if (heroPlayerBandwidthSetting != null) {
            minConfidence = heroPlayerBandwidthSetting.minBandwidthConfidencePctRationalGambler
            maxConfidence = heroPlayerBandwidthSetting.maxBandwidthConfidencePctRationalGambler
        } else {
            minConfidence = 50
            maxConfidence = 80
        }
        val scaleFactors = getScaleFactors(unscaledEstimateBps)
        val minFactor = scaleFactors.first
        val maxFactor = scaleFactors.second
        if (confidencePercentile <= minConfidence) {
            return minFactor
        }
        if (confidencePercentile >= maxConfidence) {
            return maxFactor
        }
        val interp =
            minFactor +
                (confidencePercentile - minConfidence) *
                    ((maxFactor - minFactor) / (maxConfidence - minConfidence))
        return interp
    }

    // The product is truncated toward zero, so 3,000,000 × 0.65 gives 1,950,000.
    private fun applyScaling(unscaledEstimateBps: Long, confidencePercentile: Int): Long {
        val scaleFactor = getScaleFactor(unscaledEstimateBps, confidencePercentile)
        return (unscaledEstimateBps * scaleFactor).toLong()
    }

    // Dividing a time by the factor lengthens it when the factor is below 1 (200 ms at 0.5 becomes
    // 400 ms). A non-positive factor returns null, and the caller then falls back to the client.
    // The bitrate passed in only selects the factors through the bad-network threshold.
    private fun applyScalingToTransferTimeMs(
        transferSizeBytes: Long,
        unscaledTransferTimeMs: Double,
        populationBitrateBps: Long,
        confidencePercentile: Int,
    ): Double? {
        val scaleFactor = getScaleFactor(populationBitrateBps, confidencePercentile)
        if (scaleFactor <= 0.0) {
            return null
        }
        var scaledTransferTimeMs = unscaledTransferTimeMs / scaleFactor
        // With an enabled SCONE cap, the time to move this size at the cap rate acts as a floor.
        // For example, size 125,000 at a cap of 2,000,000 gives 125,000 × 8000 / 2,000,000 = 500
        // ms, and the larger of the two times is kept.
        val sconeRateCapBps = enabledSconeRateCapBps
        if (sconeRateCapBps != null) {
            val capTransferTimeMs = transferTimeMsFromBitrate(transferSizeBytes, sconeRateCapBps.toDouble())
            if (capTransferTimeMs == null) {
                return null
            }
            scaledTransferTimeMs = maxOf(scaledTransferTimeMs, capTransferTimeMs)
        }
        return scaledTransferTimeMs
    }

    // Turns the rate passed in (the scaled estimate when called from computeTasosEstimate) into a
    // transfer time for the response size, adds the client's TTFB, and converts back to a rate.
    // Example: size 250,000 at 4,000,000 gives 500 ms, plus 100 ms TTFB gives 600 ms, which yields
    // 3,333,333. A non-positive rate or TTFB returns the rate unchanged.
    private fun applyTtfbAdjustment(
        unscaledBwe: Long,
        responseSizeBitsMs: Long,
        confidencePercentile: Int,
        secondaryTaskId: String?,
    ): Long {
        if (unscaledBwe <= 0) {
            return unscaledBwe
        }
        val ttfbMs = clientBandwidthEstimate.getEstimatedRequestTTFBMs(confidencePercentile, secondaryTaskId)
        if (ttfbMs <= 0) {
            return unscaledBwe
        }
        val transferTimeMs = responseSizeBitsMs * 8000.0 / unscaledBwe
        val adjustedTransferTimeMs = (transferTimeMs + ttfbMs).toLong()
        // The floor of 1 keeps the division defined when the truncated time comes out as zero.
        return (responseSizeBitsMs * 8000.0 / maxOf(adjustedTransferTimeMs, 1L)).toLong()
    }

    // Returns null when no TASOS estimate can be formed, and getEstimatedBitrate then uses the
    // client value. The unscaled-rate path needs both its flag and a non-null rate. The snapshot
    // path is tried only when that path is not taken, and its result skips the scaling and TTFB
    // steps.
    private fun computeTasosEstimate(
        requestSizeBits: Long,
        confidencePercentile: Int,
        secondaryTaskId: String?,
    ): TasosEstimateResult? {
        if (heroPlayerBandwidthSetting == null) {
            return null
        }

        val useUnscaledBwe =
            heroPlayerBandwidthSetting.useUnscaledBweApiFromTasos &&
                unscaledBwe != null
        if (useUnscaledBwe) {
            // A null base rate means the table lookup failed while fallback to the client is
            // configured.
            val baseRate = getUnscaledTasosBaseRate(requestSizeBits, heroPlayerBandwidthSetting) ?: return null
            val unscaledBweValue = baseRate.bitrateBps
            // Scaling is applied to the base rate whether it came from the table or from the raw
            // unscaled value, and the TTFB adjustment comes after it.
            val scaledBwe = applyScaling(unscaledBweValue, confidencePercentile)
            val adjustedBwe =
                if (heroPlayerBandwidthSetting.enableTtfbAdjustmentForVod) {
                    applyTtfbAdjustment(
                        scaledBwe,
                        baseRate.responseSizeBitsMs,
                        confidencePercentile,
                        secondaryTaskId,
                    )
                } else {
                    scaledBwe
                }
            return TasosEstimateResult(adjustedBwe, baseRate.configuredSource, baseRate.actualSource)
        } else if (heroPlayerBandwidthSetting.enableTasosBweComputation) {
            val snapshotEstimate = snapshot
            if (snapshotEstimate != null) {
                return TasosEstimateResult(
                    snapshotEstimate.getEstimatedBitrate(
                        requestSizeBits,
                        confidencePercentile,
                    ),
                    BweSource.SNAPSHOT,
                    BweSource.SNAPSHOT,
                )
            }
        }
        return null
    }

    // Builds a TASOS last-byte time from the transfer-time table. It needs a setting, a positive
    // size and a table, and returns null otherwise or when interpolation or scaling fails.
    // Example: a table time of 400 ms scaled by 0.8 is 500 ms, plus 120 ms TTFB gives 620 ms. The
    // result is rounded up and is at least 1.
    private fun computeTasosTtlbEstimate(
        responseSizeBitsMs: Long,
        confidencePercentile: Int,
        secondaryTaskId: String?,
    ): Long? {
        val setting = heroPlayerBandwidthSetting ?: return null
        if (responseSizeBitsMs <= 0) {
            return null
        }
        val table = transferTimeTable ?: return null
        val baseTransferTimeMs =
            interpolateTransferTimeMs(
                responseSizeBitsMs,
                table,
                setting.enableSsBweTtpBelowMinTransferTimeClamp,
                setting.enableSsBweTtpAboveMaxAnchoredSlopeForTtlb,
                setting.ssBweTtpAboveMaxMinSlopeRatio,
            ) ?: return null

        // A percentile of −1 returns the table time unscaled. Any other percentile scales it,
        // using the rate implied by the size and the table time (at least 1) for the bad-network
        // check.
        val scaledTransferTimeMs =
            if (confidencePercentile == -1) {
                baseTransferTimeMs
            } else {
                applyScalingToTransferTimeMs(
                    responseSizeBitsMs,
                    baseTransferTimeMs,
                    maxOf(1L, (responseSizeBitsMs * 8000.0 / baseTransferTimeMs).toLong()),
                    confidencePercentile,
                ) ?: return null
            }
        // A negative client TTFB is clamped to zero so it cannot shorten the table time.
        val ttfbMs =
            if (setting.enableTtfbAdjustmentForVod) {
                maxOf(
                    clientBandwidthEstimate.getEstimatedRequestTTFBMs(
                        confidencePercentile,
                        secondaryTaskId,
                    ),
                    0L,
                )
            } else {
                0L
            }
        return maxOf(1L, ceil(scaledTransferTimeMs + ttfbMs).toLong())
    }

    // Predicts the actual source from configuration and the data at hand without running a lookup.
    // getBweContextString uses it before any estimate call. TT here only means the table and any
    // needed ABR context exist, not that interpolation will succeed.
    private fun getAvailableBweSource(): BweSource =
        if (heroPlayerBandwidthSetting == null || heroPlayerBandwidthSetting.useClientEstimate) {
            BweSource.CLIENT
        } else if (
            heroPlayerBandwidthSetting.useUnscaledBweApiFromTasos &&
                unscaledBwe != null
        ) {
            if (!heroPlayerBandwidthSetting.enableTransferTimeInterpolation) {
                BweSource.PCTL
            } else if (hasTransferTimeRateLookupInputs(heroPlayerBandwidthSetting)) {
                BweSource.TT
            } else if (heroPlayerBandwidthSetting.fallbackToClientWhenTtpUnavailable) {
                BweSource.CLIENT
            } else {
                BweSource.PCTL
            }
        } else if (heroPlayerBandwidthSetting.enableTasosBweComputation && snapshot != null) {
            BweSource.SNAPSHOT
        } else {
            BweSource.CLIENT
        }

    // Unlike getAvailableBweSource, this ignores whether the unscaled rate, table or snapshot is
    // present and reflects only the flags.
    private fun getConfiguredBweSource(): BweSource =
        if (heroPlayerBandwidthSetting == null || heroPlayerBandwidthSetting.useClientEstimate) {
            BweSource.CLIENT
        } else if (heroPlayerBandwidthSetting.useUnscaledBweApiFromTasos) {
            if (heroPlayerBandwidthSetting.enableTransferTimeInterpolation) {
                BweSource.TT
            } else {
                BweSource.PCTL
            }
        } else if (heroPlayerBandwidthSetting.enableTasosBweComputation) {
            BweSource.SNAPSHOT
        } else {
            BweSource.CLIENT
        }

    // Requires both the setting flag and a congested state in the ABR risk context. A missing
    // setting or context counts as not congested.
    private fun shouldUseClientEstimateForNetworkCongestion(): Boolean =
        heroPlayerBandwidthSetting?.disableSsbweWhenNetworkCongested == true &&
            abrRiskContextForBwe?.networkCongestion?.isCongested == true

    // Time-domain outputs (TASOS TTLB and the long-term rate) need the setting to request the
    // unscaled TASOS API with transfer-time interpolation and not to force the client estimate.
    private fun shouldUseTasosTimeDomainSignals(): Boolean =
        heroPlayerBandwidthSetting != null &&
            !heroPlayerBandwidthSetting.useClientEstimate &&
            heroPlayerBandwidthSetting.useUnscaledBweApiFromTasos &&
            heroPlayerBandwidthSetting.enableTransferTimeInterpolation

    // Negative percentiles other than −1 always use the client TTLB. A percentile of −1 is
    // accepted and later means an unscaled table time.
    private fun shouldUseTasosTtlbEstimate(confidencePercentile: Int): Boolean =
        (confidencePercentile >= 0 || confidencePercentile == -1) &&
            shouldUseTasosTimeDomainSignals()

    // Returns only a positive long-term rate, and returns null while congestion forces the client
    // or when time-domain signals are off.
    override fun getLongTermSustainableRateBps(): Long? {
        if (!shouldUseTasosTimeDomainSignals() || shouldUseClientEstimateForNetworkCongestion()) {
            return null
        }
        return longTermSustainableRateBps?.takeIf { it > 0 }
    }

    // Congestion takes precedence and is combined with unavailability when both hold.
    // Unavailability alone gives TASOS_UNAVAILABLE, and neither gives null.
    private fun getClientFallbackReason(
        shouldUseClientEstimateForNetworkCongestion: Boolean,
        isFallbackCondition: Boolean,
    ): BweFallbackReason? =
        when {
            shouldUseClientEstimateForNetworkCongestion -> {
                if (isFallbackCondition) {
                    BweFallbackReason.NETWORK_CONGESTION_AND_TASOS_UNAVAILABLE
                } else {
                    BweFallbackReason.NETWORK_CONGESTION
                }
            }

            isFallbackCondition -> BweFallbackReason.TASOS_UNAVAILABLE

            else -> null
        }

    // Returns the bitrate for a request at the given confidence. The client value is always
    // computed because it feeds logging and every fallback. Branch priority is forced client, then
    // congestion, then legacy rate-domain disable, then a TASOS result, then the client as
    // fallback. Every branch except the negative-percentile shortcut goes through the SCONE cap at
    // the end and records its sources for the context string.
    override fun getEstimatedBitrate(
        requestSizeBits: Long,
        confidencePercentile: Int,
        secondaryTaskId: String?,
    ): Long {
        sconeRateCapApplied = false
        // A negative percentile returns the client value directly. It clears only the bitrate
        // fallback reason, leaves the source fields from earlier calls in place, skips the SCONE
        // cap and leaves the applied flag false.
        val isDefaultEstimate = confidencePercentile < 0
        if (isDefaultEstimate) {
            lastBitrateFallbackReasonForContext = null
            val estimate =
                clientBandwidthEstimate.getEstimatedBitrate(
                    requestSizeBits,
                    confidencePercentile,
                    secondaryTaskId,
                )
            return estimate
        }
        val clientEstimate =
            clientBandwidthEstimate.getEstimatedBitrate(
                requestSizeBits,
                confidencePercentile,
                secondaryTaskId,
            )
        val useClientEstimate =
            heroPlayerBandwidthSetting != null &&
                heroPlayerBandwidthSetting.useClientEstimate
        val disableSsbweForLegacyRateDomainAbr =
            heroPlayerBandwidthSetting != null &&
                heroPlayerBandwidthSetting.disableSsbweForLegacyRateDomainAbr
        val shouldUseClientEstimateForNetworkCongestion = shouldUseClientEstimateForNetworkCongestion()

        // Computed before the branch choice even when a forced-client branch will ignore it,
        // because tracking and the recorded configured source both use it.
        val ssbweEstimate =
            computeTasosEstimate(
                requestSizeBits,
                confidencePercentile,
                secondaryTaskId,
            )

        val setting = heroPlayerBandwidthSetting
        if (setting != null && setting.enableTasosClientBweAppLayerLogging) {
            // A loop starts at the maximum-confidence percentile and is logged and reset at the
            // minimum-confidence percentile. For example, 80 starts a loop with a new uid, 65
            // updates the tracked values, and 50 logs them. A start that arrives during an open
            // loop logs the previous loop first.
            if (shouldStartTracking(confidencePercentile)) {
                if (isTrackingLoop) {
                    val logClientEstimate = trackedClientEstimate ?: clientEstimate
                    val logTasosEstimate = trackedTasosEstimate ?: ssbweEstimate?.bitrateBps
                    logTasosBweEstimates(
                        logClientEstimate,
                        logTasosEstimate,
                        confidencePercentile,
                        secondaryTaskId,
                    )
                }
                isTrackingLoop = true
                bandwidthEstimateUid = UUID.randomUUID().toString()
            }
            // The latest call's values replace the tracked ones, so the log at loop end holds the
            // last estimates seen.
            if (isTrackingLoop) {
                trackedClientEstimate = clientEstimate
                trackedTasosEstimate = ssbweEstimate?.bitrateBps
            }
            // When both percentile bounds are equal, one call starts the loop and logs and resets
            // it at once.
            if (shouldLogAndReset(confidencePercentile)) {
                val logClientEstimate = trackedClientEstimate ?: clientEstimate
                val logTasosEstimate = trackedTasosEstimate ?: ssbweEstimate?.bitrateBps
                logTasosBweEstimates(
                    logClientEstimate,
                    logTasosEstimate,
                    confidencePercentile,
                    secondaryTaskId,
                )
                isTrackingLoop = false
                trackedClientEstimate = null
                trackedTasosEstimate = null
                bandwidthEstimateUid = null
            }
        }
        val finalBitrateBps: Long
        when {
            useClientEstimate -> {
                finalBitrateBps = clientEstimate
                lastConfiguredBweSourceForContext = BweSource.CLIENT
                lastActualBweSourceForContext = BweSource.CLIENT
                lastBitrateFallbackReasonForContext = null
            }

            shouldUseClientEstimateForNetworkCongestion -> {
                finalBitrateBps = clientEstimate
                // The intended source is recorded even though the client value is returned, so the
                // context shows both sides. If there is no TASOS result, the source comes from the
                // flags.
                lastConfiguredBweSourceForContext =
                    ssbweEstimate?.configuredSource ?: getConfiguredBweSource()
                lastActualBweSourceForContext = BweSource.CLIENT
                lastBitrateFallbackReasonForContext =
                    if (ssbweEstimate == null) {
                        BweFallbackReason.NETWORK_CONGESTION_AND_TASOS_UNAVAILABLE
                    } else {
                        BweFallbackReason.NETWORK_CONGESTION
                    }
            }

            disableSsbweForLegacyRateDomainAbr -> {
                finalBitrateBps = clientEstimate
                lastConfiguredBweSourceForContext =
                    ssbweEstimate?.configuredSource ?: getConfiguredBweSource()
                lastActualBweSourceForContext = BweSource.CLIENT
                // Reports the legacy disable only when a TASOS value existed to be ignored. When
                // no value existed and a TASOS source was configured, it reports unavailability
                // instead.
                lastBitrateFallbackReasonForContext =
                    if (ssbweEstimate != null) {
                        BweFallbackReason.LEGACY_RATE_DOMAIN_SSBWE_DISABLED
                    } else if (lastConfiguredBweSourceForContext != BweSource.CLIENT) {
                        BweFallbackReason.TASOS_UNAVAILABLE
                    } else {
                        null
                    }
            }

            ssbweEstimate != null -> {
                finalBitrateBps = ssbweEstimate.bitrateBps
                lastConfiguredBweSourceForContext = ssbweEstimate.configuredSource
                lastActualBweSourceForContext = ssbweEstimate.actualSource
                lastBitrateFallbackReasonForContext = null
            }

            else -> {
                finalBitrateBps = clientEstimate
                lastConfiguredBweSourceForContext = getConfiguredBweSource()
                lastActualBweSourceForContext = BweSource.CLIENT
                // Falling back is reported only when the configuration pointed to a TASOS source,
                // and a plain client configuration records no reason.
                lastBitrateFallbackReasonForContext =
                    if (lastConfiguredBweSourceForContext != BweSource.CLIENT) {
                        BweFallbackReason.TASOS_UNAVAILABLE
                    } else {
                        null
                    }
            }
        }
        // The cap only lowers a result. For example, a cap of 1,500,000 against 2,000,000 returns
        // 1,500,000 and marks the cap as applied, while a result already below the cap is returned
        // unchanged.
        val sconeCapBps = enabledSconeRateCapBps
        if (sconeCapBps != null && sconeCapBps < finalBitrateBps) {
            sconeRateCapApplied = true
            return sconeCapBps
        }
        return finalBitrateBps
    }

    // Throughput always comes from the client and ignores TASOS inputs and the SCONE cap.
    override fun getEstimatedThroughput(
        confidencePercentile: Int,
        secondaryTaskId: String?,
    ): Long =
        clientBandwidthEstimate.getEstimatedThroughput(confidencePercentile, secondaryTaskId)

    // Returns only the time and drops the TASOS-or-client flag of the full result.
    override fun getEstimatedRequestTTLBMs(
        populationBitrateBps: Long,
        confidencePercentile: Int,
        secondaryTaskId: String?,
    ): Long =
        getEstimatedRequestTTLBResult(
            populationBitrateBps,
            confidencePercentile,
            secondaryTaskId,
        ).ttlbMs

    private fun getClientEstimatedRequestTTLBMs(
        populationBitrateBps: Long,
        confidencePercentile: Int,
        secondaryTaskId: String?,
    ): Long =
        clientBandwidthEstimate.getEstimatedRequestTTLBMs(
            populationBitrateBps,
            confidencePercentile,
            secondaryTaskId,
        )

    // The boolean in the result is true only for a table-based TASOS time. When TASOS TTLB is not
    // eligible, both TTLB context fields are cleared so the context string leaves them out. Under
    // congestion no TASOS time is computed and the reason is NETWORK_CONGESTION. Otherwise a null
    // TASOS time records TASOS_UNAVAILABLE, and the client TTLB is returned in both cases.
    override fun getEstimatedRequestTTLBResult(
        populationBitrateBps: Long,
        confidencePercentile: Int,
        secondaryTaskId: String?,
    ): TtlbEstimate {
        if (!shouldUseTasosTtlbEstimate(confidencePercentile)) {
            lastTtlbSourceForContext = null
            lastTtlbFallbackReasonForContext = null
        } else {
            val shouldUseClientEstimateForNetworkCongestion = shouldUseClientEstimateForNetworkCongestion()
            val tasosEstimate =
                if (shouldUseClientEstimateForNetworkCongestion) {
                    null
                } else {
                    computeTasosTtlbEstimate(
                        populationBitrateBps,
                        confidencePercentile,
                        secondaryTaskId,
                    )
                }
            if (shouldUseClientEstimateForNetworkCongestion || tasosEstimate == null) {
                lastTtlbSourceForContext = BweSource.CLIENT
                lastTtlbFallbackReasonForContext =
                    getClientFallbackReason(
                        shouldUseClientEstimateForNetworkCongestion,
                        !shouldUseClientEstimateForNetworkCongestion && tasosEstimate == null,
                    )
            } else {
                lastTtlbSourceForContext = BweSource.TT
                lastTtlbFallbackReasonForContext = null
                return TtlbEstimate(tasosEstimate, true)
            }
        }
        val clientTtlbMs =
            getClientEstimatedRequestTTLBMs(
                populationBitrateBps,
                confidencePercentile,
                secondaryTaskId,
            )
        return TtlbEstimate(clientTtlbMs, false)
    }

    // TTFB always comes from the client.
    override fun getEstimatedRequestTTFBMs(
        confidencePercentile: Int,
        secondaryTaskId: String?,
    ): Long =
        clientBandwidthEstimate.getEstimatedRequestTTFBMs(confidencePercentile, secondaryTaskId)

    // The low-confidence bound ends a loop, and a loop must already be open, so a stray call at
    // that percentile does not log anything.
    private fun shouldLogAndReset(confidencePercentile: Int): Boolean {
        val logResetConfidencePct =
            heroPlayerBandwidthSetting?.minBandwidthConfidencePctRationalGambler ?: 50
        return confidencePercentile == logResetConfidencePct && isTrackingLoop
    }

    // The high-confidence bound starts a loop whether or not one is already open.
    private fun shouldStartTracking(confidencePercentile: Int): Boolean {
        val startTrackingConfidencePct =
            heroPlayerBandwidthSetting?.maxBandwidthConfidencePctRationalGambler ?: 80
        return confidencePercentile == startTrackingConfidencePct
    }

    // Does nothing unless app-layer logging is enabled. It collects both estimates, the
    // percentile, the loop uid, the secondary task id and the prefetch flag as strings, with
    // "null" for missing values. Any exception while building them is caught and ignored, so the
    // estimation continues.
    private fun logTasosBweEstimates(
        clientEstimate: Long,
        tasosEstimate: Long?,
        confidencePercentile: Int,
        secondaryTaskId: String?,
    ) {
        if (heroPlayerBandwidthSetting?.enableTasosClientBweAppLayerLogging != true) return
        try {
            MapFactory2.mapOf(
                Pair2.of("clientEstimate", clientEstimate.toString()),
                Pair2.of("tasosEstimate", tasosEstimate?.toString() ?: "null"),
                Pair2.of("confidencePercentile", confidencePercentile.toString()),
                Pair2.of("bandwidthEstimateUid", bandwidthEstimateUid ?: "null"),
                Pair2.of("hostName", secondaryTaskId ?: "null"),
                Pair2.of("isPrefetch", isPrefetch.toString()),
            )
        } catch (e: Exception) {
        }
    }

    // These codes appear in the "src", "actual" and "ttlbSrc" entries of the context string.
    private fun sourceToContextString(source: BweSource): String =
        when (source) {
            BweSource.CLIENT -> "client"
            BweSource.PCTL -> "pctl"
            BweSource.TT -> "tt"
            BweSource.SNAPSHOT -> "snapshot"
        }

    // These codes appear in the "rFb" and "tFb" entries.
    private fun fallbackReasonToContextString(reason: BweFallbackReason): String =
        when (reason) {
            BweFallbackReason.NETWORK_CONGESTION -> "netcong"
            BweFallbackReason.TASOS_UNAVAILABLE -> "unavail"
            BweFallbackReason.NETWORK_CONGESTION_AND_TASOS_UNAVAILABLE -> "netcong+unavail"
            BweFallbackReason.LEGACY_RATE_DOMAIN_SSBWE_DISABLED -> "rdssbweoff"
        }

    // Returns null without a setting. Otherwise it writes ';'-separated "key:value" entries: src,
    // actual, age and scone always appear, and the rest only when their data exists, for example
    // "src:tt;actual:pctl;rate:3000000;age:cache;…". The sources come from the last estimate call,
    // or from configuration before any call.
    fun getBweContextString(): String? {
        val setting = heroPlayerBandwidthSetting ?: return null
        val configuredSource: BweSource = lastConfiguredBweSourceForContext ?: getConfiguredBweSource()
        val actualSource: BweSource = lastActualBweSourceForContext ?: getAvailableBweSource()

        val sb = StringBuilder()
        fun appendKey(key: BweContextKey) {
            sb.append(key.key)
            sb.append(":")
        }

        appendKey(BweContextKey.CONFIGURED_SOURCE)
        sb.append(sourceToContextString(configuredSource))
        sb.append(";")
        appendKey(BweContextKey.ACTUAL_SOURCE)
        sb.append(sourceToContextString(actualSource))

        // The table is flat [size, time, size, time, …]. Each pair is written as size/1024
        // (integer division) followed by the time, so [2048, 150, 10240, 400] becomes
        // "tt:2:150,10:400". A trailing unpaired element is skipped.
        if (transferTimeTable != null) {
            sb.append(";")
            appendKey(BweContextKey.TRANSFER_TIMES)
            for (i in 0 until transferTimeTable.size / 2) {
                if (i > 0) sb.append(",")
                sb.append(transferTimeTable[i * 2] / 1024)
                sb.append(":")
                sb.append(transferTimeTable[i * 2 + 1])
            }
        }

        val rateValue = unscaledBwe
        if (rateValue != null) {
            sb.append(";")
            appendKey(BweContextKey.RATE)
            sb.append(rateValue)
            // The bweKey entry is written only together with a rate.
            if (!bweKey.isNullOrEmpty()) {
                sb.append(";")
                sb.append(BweContextKey.BWE_KEY.key)
                sb.append(":")
                sb.append(bweKey)
            }
        }

        // Scale factors are reported only for the unscaled-rate sources, using the unscaled rate
        // for the bad-network check and the current player state. Locale.ROOT keeps the decimal
        // point fixed, as in "0.50-0.80".
        if (actualSource == BweSource.TT || actualSource == BweSource.PCTL) {
            val scaleInputBps = unscaledBwe
            if (scaleInputBps != null) {
                val factors = getScaleFactors(scaleInputBps)
                sb.append(";")
                appendKey(BweContextKey.SCALE_FACTORS)
                sb.append(String.format(Locale.ROOT, "%.2f", factors.first))
                sb.append("-")
                sb.append(String.format(Locale.ROOT, "%.2f", factors.second))
            }
        }

        // Shows the client's TTFB mean and standard deviation as "mean/stddev".
        if (setting.enableTtfbAdjustmentForVod) {
            sb.append(";")
            appendKey(BweContextKey.TTFB)
            sb.append(clientBandwidthEstimate.ttfbMs)
            sb.append("/")
            sb.append(clientBandwidthEstimate.ttfbStdDev)
        }

        sb.append(";")
        appendKey(BweContextKey.AGE)
        if (headerAgeMs >= 0) {
            sb.append(headerAgeMs)
        } else {
            sb.append("cache")
        }

        if (storeContentType >= 0) {
            sb.append(";")
            appendKey(BweContextKey.STORE)
            sb.append(storeContentType)
        }

        // The counts are written only when all three were provided, in the order received/not
        // parsable/confidence too low.
        if (storeReceivedHeaderCount >= 0 && storeHeaderNotParsableCount >= 0 && storeConfidenceTooLowCount >= 0) {
            sb.append(";")
            appendKey(BweContextKey.STORE_HEADER_COUNTS)
            sb.append(storeReceivedHeaderCount)
            sb.append("/")
            sb.append(storeHeaderNotParsableCount)
            sb.append("/")
            sb.append(storeConfidenceTooLowCount)
        }

        if (!storeId.isNullOrEmpty()) {
            sb.append(";")
            sb.append(BweContextKey.STORE_ID.key)
            sb.append(":")
            sb.append(storeId)
        }

        sb.append(";")
        appendKey(BweContextKey.SCONE_SIGNAL_STATE)
        sb.append(sconeSignalState.code)

        // The raw cap is written even when it is disabled or non-positive, followed by the enabled
        // flag, for example "scap:1500000:1".
        sconeRateCapBps?.let {
            sb.append(";")
            appendKey(BweContextKey.SCONE_RATE_CAP)
            sb.append(it)
            sb.append(":")
            sb.append(if (sconeRateCapEnabled) "1" else "0")
        }
        sconeRateCapApplied?.let {
            sb.append(";")
            appendKey(BweContextKey.SCONE_RATE_CAP_APPLIED)
            sb.append(if (it) "1" else "0")
        }
        sconeRateCapAgeMs?.let {
            sb.append(";")
            appendKey(BweContextKey.SCONE_RATE_CAP_AGE)
            sb.append(it)
        }

        // These entries reflect the most recent TTLB and bitrate calls and are left out until a
        // call sets them.
        lastTtlbSourceForContext?.let {
            sb.append(";")
            appendKey(BweContextKey.TTLB_SOURCE)
            sb.append(sourceToContextString(it))
        }
        lastBitrateFallbackReasonForContext?.let {
            sb.append(";")
            appendKey(BweContextKey.BITRATE_FALLBACK_REASON)
            sb.append(fallbackReasonToContextString(it))
        }
        lastTtlbFallbackReasonForContext?.let {
            sb.append(";")
            appendKey(BweContextKey.TTLB_FALLBACK_REASON)
            sb.append(fallbackReasonToContextString(it))
        }
        // Unlike getLongTermSustainableRateBps, this entry ignores the time-domain and congestion
        // checks and needs only a positive value.
        longTermSustainableRateBps?.let {
            if (it > 0) {
                sb.append(";")
                appendKey(BweContextKey.LONG_TERM_SUSTAINABLE_RATE)
                sb.append(it)
            }
        }

        return sb.toString()
    }

    // Returns null without a setting, because the context string is required. The raw cap and the
    // last applied flag are copied as they are.
    override fun getTasosBweEstimateComponents(): SummaryInfo? {
        val contextString = getBweContextString() ?: return null
        return SummaryInfo(
            contextString = contextString,
            unscaledBwe = unscaledBwe,
            sconeRateCapBps = sconeRateCapBps,
            sconeSignalState = sconeSignalState,
            sconeRateCapEnabled = sconeRateCapEnabled,
            sconeRateCapApplied = sconeRateCapApplied,
            sconeRateCapAgeMs = sconeRateCapAgeMs,
        )
    }

    // Produces the rate that scaling and TTFB adjustment start from, for the size passed in (the
    // request size from computeTasosEstimate). With interpolation enabled, the table rate is tried
    // first. If that fails, the method returns null when client fallback is configured, or the
    // unscaled rate labelled PCTL when it is not. Without interpolation, the unscaled rate is
    // always used.
    private fun getUnscaledTasosBaseRate(
        populationBitrateBps: Long,
        setting: BandwidthEstimationSetting,
    ): TasosBaseRateResult? {
        val rate = unscaledBwe ?: return null
        val configuredSource =
            if (setting.enableTransferTimeInterpolation) {
                BweSource.TT
            } else {
                BweSource.PCTL
            }
        if (configuredSource == BweSource.TT) {
            return getTransferTimeRateForAbrAdjustedSize(populationBitrateBps, setting)
                ?: if (setting.fallbackToClientWhenTtpUnavailable) {
                    null
                } else {
                    TasosBaseRateResult(
                        bitrateBps = rate,
                        configuredSource = configuredSource,
                        actualSource = BweSource.PCTL,
                        responseSizeBitsMs = populationBitrateBps,
                    )
                }
        }
        return TasosBaseRateResult(
            bitrateBps = rate,
            configuredSource = configuredSource,
            actualSource = BweSource.PCTL,
            responseSizeBitsMs = populationBitrateBps,
        )
    }

    // Checks only that the table exists and, when the policy undoes ABR adjustments, that the ABR
    // risk context needed for that exists. A later lookup can still fail.
    private fun hasTransferTimeRateLookupInputs(setting: BandwidthEstimationSetting): Boolean {
        if (transferTimeTable == null) {
            return false
        }
        val shouldAdjustForAbr = getTtpLookupSizeAbrAdjustmentPolicy(setting).removesAnything
        return !shouldAdjustForAbr || abrRiskContextForBwe != null
    }

    // Returns null when the table is missing, the ABR undo fails, the lookup size truncates to
    // zero, or interpolation fails. The ABR risk context is read once so both the policy and the
    // undo use the same value.
    private fun getTransferTimeRateForAbrAdjustedSize(
        populationBitrateBps: Long,
        setting: BandwidthEstimationSetting,
    ): TasosBaseRateResult? {
        val table = transferTimeTable ?: return null
        val abrRiskContextSnapshot = abrRiskContextForBwe
        val adjustmentPolicy = getTtpLookupSizeAbrAdjustmentPolicy(setting)
        val lookupSizeBitsMs =
            if (adjustmentPolicy.removesAnything) {
                // Undo the ABR adjustments selected by the policy before the table lookup.
                abrRiskContextSnapshot?.let { abrRisk ->
                    getTtpLookupSizeFromAbrAdjustedSize(
                        populationBitrateBps,
                        abrRisk,
                        adjustmentPolicy,
                    )
                } ?: return null
            } else {
                populationBitrateBps
            }
        // Integer division, so 4,000,000 gives 500 and any size below 8,000 gives 0 and a null
        // result.
        val lookupSizeBytes = lookupSizeBitsMs / 8000L
        if (lookupSizeBytes <= 0) {
            return null
        }

        val lookupTransferTimeBitrateBps =
            interpolateTransferTimeBitrate(
                lookupSizeBytes,
                table,
                setting.enableSsBweTtpBelowMinTransferTimeClamp,
                setting.enableSsBweTtpAboveMaxAnchoredSlopeForRate,
                setting.ssBweTtpAboveMaxMinSlopeRatio,
            ) ?: return null

        // The undone lookup size is returned with the rate so that the TTFB adjustment converts at
        // the size the rate was looked up for.
        return TasosBaseRateResult(
            bitrateBps = lookupTransferTimeBitrateBps,
            configuredSource = BweSource.TT,
            actualSource = BweSource.TT,
            responseSizeBitsMs = lookupSizeBitsMs,
        )
    }

    // Picks which ABR adjustments to undo based on the audio flag in the ABR risk context. With no
    // context or no flag, either the audio or the video setting can turn each adjustment on.
    private fun getTtpLookupSizeAbrAdjustmentPolicy(
        setting: BandwidthEstimationSetting,
    ): TtpLookupSizeAbrAdjustmentPolicy {
        val isAudio = abrRiskContextForBwe?.audioAbrFlag
        val removeMultipliers: Boolean
        val removeBitrateOffset: Boolean
        when {
            isAudio == true -> {
                // For audio, only the audio ABR settings apply.
                removeMultipliers = setting.enableSsBweTtpLookupSizeRemoveAudioAbrMultipliers
                removeBitrateOffset = setting.enableSsBweTtpLookupSizeRemoveAudioAbrBitrateOffset
            }

            isAudio == false -> {
                removeMultipliers = setting.enableSsBweTtpLookupSizeRemoveVideoAbrMultipliers
                removeBitrateOffset = setting.enableSsBweTtpLookupSizeRemoveVideoAbrBitrateOffset
            }

            else -> {
                removeMultipliers =
                    setting.enableSsBweTtpLookupSizeRemoveAudioAbrMultipliers ||
                        setting.enableSsBweTtpLookupSizeRemoveVideoAbrMultipliers
                removeBitrateOffset =
                    setting.enableSsBweTtpLookupSizeRemoveAudioAbrBitrateOffset ||
                        setting.enableSsBweTtpLookupSizeRemoveVideoAbrBitrateOffset
            }
        }
        return TtpLookupSizeAbrAdjustmentPolicy(
            removeAbrMultipliers = removeMultipliers,
            removeAbrBitrateOffset = removeBitrateOffset,
        )
    }

    // Turns the interpolated time into a rate as size × 8000 / time. For example, 500 with 40 ms
    // gives 100,000. The interpolated time is at least 1, so the division is always defined.
    fun interpolateTransferTimeBitrate(
        transferSizeBytes: Long,
        flatArray: LongArray,
        useTtfbNeedle: Boolean = false,
        enableAnchoredAboveMaxExtrapolation: Boolean = false,
        aboveMaxMinSlopeRatio: Double = 0.0,
    ): Long? {
        val transferTimeMs =
            interpolateTransferTimeMs(
                transferSizeBytes,
                flatArray,
                useTtfbNeedle,
                enableAnchoredAboveMaxExtrapolation,
                aboveMaxMinSlopeRatio,
            )
        return transferTimeMs?.let {
            (transferSizeBytes * 8000.0 / it).toLong()
        }
    }

    // Interpolates a transfer time for a size from flat (size, time) pairs, which are read as
    // ascending by size. The array needs an even length of at least 2. For the table [1000, 100,
    // 5000, 300], a size of 500 gives 50 ms (100 with the TTFB needle), 3000 gives 200 ms, and
    // 8000 gives 480 ms, or 450 ms with anchored extrapolation at ratio 0.5. Every result is at
    // least 1 ms.
    fun interpolateTransferTimeMs(
        transferSizeBytes: Long,
        flatArray: LongArray,
        useTtfbNeedle: Boolean = false,
        enableAnchoredAboveMaxExtrapolation: Boolean = false,
        aboveMaxMinSlopeRatio: Double = 0.0,
    ): Double? {
        val size = flatArray.size
        if (size < 2 || size % 2 != 0) return null
        val numEntries = size / 2

        var insertionIndex = 0
        // Stops at the first entry larger than the size, so a size equal to an entry sits above
        // it. 1000 in the table above lands between entries 0 and 1 with t = 0 and gets 100 ms.
        while (
            insertionIndex < numEntries &&
            flatArray[insertionIndex * 2] <= transferSizeBytes
        ) {
            insertionIndex++
        }

        return when (insertionIndex) {
            // Below the smallest entry, time scales in proportion to size along the line through
            // the origin, unless the needle option pins it to the smallest entry's time.
            0 -> {
                val minSize = flatArray[0]
                val minTime = flatArray[1]
                if (minSize <= 0 || minTime <= 0) return null
                val transferTimeMs =
                    if (useTtfbNeedle) {
                        minTime.toDouble()
                    } else {
                        (transferSizeBytes.toDouble() * minTime) / minSize
                    }
                maxOf(transferTimeMs, 1.0)
            }

            // At or above the largest entry, time scales in proportion to that entry. A size
            // exactly equal to it gets its time, because anchoring needs a strictly larger size.
            // Proportional scaling is also the fallback when anchoring returns null.
            numEntries -> {
                val maxIdx = (numEntries - 1) * 2
                val maxSize = flatArray[maxIdx]
                val maxTime = flatArray[maxIdx + 1]
                if (maxSize <= 0 || maxTime <= 0) return null
                val anchoredTime =
                    if (enableAnchoredAboveMaxExtrapolation && transferSizeBytes > maxSize) {
                        anchoredAboveMaximumTransferTimeMs(
                            transferSizeBytes,
                            flatArray,
                            aboveMaxMinSlopeRatio,
                        )
                    } else {
                        null
                    }
                val transferTimeMs =
                    anchoredTime
                        ?: ((transferSizeBytes.toDouble() * maxTime) / maxSize)
                maxOf(transferTimeMs, 1.0)
            }

            else -> {
                val lowerIdx = (insertionIndex - 1) * 2
                val lowerSize = flatArray[lowerIdx]
                val lowerTime = flatArray[lowerIdx + 1]
                val upperIdx = insertionIndex * 2
                val upperSize = flatArray[upperIdx]
                val upperTime = flatArray[upperIdx + 1]
                if (upperSize == lowerSize) return null

                // Linear interpolation between the two surrounding entries, for example (3000 −
                // 1000) / (5000 − 1000) = 0.5, which gives 100 + 0.5 × 200 = 200 ms.
                val t = (transferSizeBytes - lowerSize).toDouble() / (upperSize - lowerSize).toDouble()
                val transferTimeMs =
                    lowerTime + t * (upperTime - lowerTime).toDouble()
                maxOf(transferTimeMs, 1.0)
            }
        }
    }

    /**
     * Extends the response-size to transfer-time curve above its largest entry with the slope to the
     * nearest lower entry that has a smaller transfer time, but at least the configured fraction of the
     * largest entry's transfer-time-to-size slope.
     */
    private fun anchoredAboveMaximumTransferTimeMs(
        transferSizeBytes: Long,
        flatArray: LongArray,
        aboveMaxMinSlopeRatio: Double,
    ): Double? {
        val size = flatArray.size
        val numEntries = size / 2
        val maxIdx = (numEntries - 1) * 2
        val maxSize = flatArray[maxIdx]
        val maxTime = flatArray[maxIdx + 1]

        // Searches backward for the nearest entry whose time is below the largest entry's time, so
        // flat or decreasing tails are skipped. If no such entry exists, the method returns null
        // and the caller uses proportional scaling.
        var lowerIndex = numEntries - 2
        while (lowerIndex >= 0 && flatArray[lowerIndex * 2 + 1] >= maxTime) {
            lowerIndex--
        }
        if (lowerIndex < 0) return null

        val lowerSizeIdx = lowerIndex * 2
        val lowerSize = flatArray[lowerSizeIdx]
        val lowerTime = flatArray[lowerSizeIdx + 1]
        // A lower entry with a non-positive size or one not below the largest size cannot anchor a
        // slope.
        if (lowerSize <= 0 || lowerSize >= maxSize) return null

        val extrapolationSlope =
            (maxTime - lowerTime).toDouble() / (maxSize - lowerSize).toDouble()
        if (extrapolationSlope <= 0.0) return null

        // A NaN ratio counts as 0 and negative ratios are clamped to 0, which leaves only the
        // table slope. Ratio 0.5 with the largest entry (5000, 300) gives 0.5 × 300 / 5000 = 0.03
        // ms per unit.
        val configuredMinMaxSlope =
            (if (aboveMaxMinSlopeRatio.isNaN()) 0.0 else aboveMaxMinSlopeRatio.coerceAtLeast(0.0)) *
                maxTime / maxSize.toDouble()
        val minimumMaxSlope = maxOf(extrapolationSlope, configuredMinMaxSlope)
        // In the example, the table slope 0.05 beats 0.03, so 8000 gives 300 + 3000 × 0.05 = 450
        // ms.
        return maxTime + (transferSizeBytes - maxSize) * minimumMaxSlope
    }

    // A non-positive size or rate returns null, which the TTLB scaling treats as a failure and not
    // as a zero time.
    private fun transferTimeMsFromBitrate(
        populationBitrateBps: Long,
        bitrateBps: Double,
    ): Double? {
        if (populationBitrateBps <= 0 || bitrateBps <= 0.0) {
            return null
        }
        return populationBitrateBps * 8000.0 / bitrateBps
    }

    companion object {
        /**
         * Flags for which ABR size adjustments to undo before a table lookup. A policy that undoes
         * nothing leaves the size unchanged everywhere.
         */
        data class TtpLookupSizeAbrAdjustmentPolicy(
            val removeAbrMultipliers: Boolean,
            val removeAbrBitrateOffset: Boolean,
        ) {
            val removesAnything: Boolean
                get() = removeAbrMultipliers || removeAbrBitrateOffset
        }

        /**
         * Undoes ABR adjustments on a size before it is looked up in the table. The offset (ratio
         * × offsetMs) is subtracted, the result is divided by both multipliers when they are
         * removed, and the offset is added back unless it is removed too. Example: 1,000,000 with
         * ratio 0.5 and 200 ms gives 999,900, divided by 1.25 × 2.0 it is 399,960, adding the kept
         * offset gives 400,060, and the result is rounded up. Invalid multipliers or offsets and
         * non-positive intermediate sizes return null.
         */
        fun getTtpLookupSizeFromAbrAdjustedSize(
            minSelectedTransferTimeBitrateRateSizeBitsMs: Long,
            abrRiskContext: AbrRiskContext,
            adjustmentPolicy: TtpLookupSizeAbrAdjustmentPolicy =
                TtpLookupSizeAbrAdjustmentPolicy(
                    removeAbrMultipliers = false,
                    removeAbrBitrateOffset = false,
                ),
        ): Long? {
            if (!adjustmentPolicy.removesAnything) {
                return minSelectedTransferTimeBitrateRateSizeBitsMs
            }
            val bytesTrackerAbrMultiplier = abrRiskContext.abrMultiplier
            // Non-positive multipliers fail only when they are going to be divided out.
            if (adjustmentPolicy.removeAbrMultipliers &&
                bytesTrackerAbrMultiplier <= 0.0
            ) {
                return null
            }
            val abrRiskSizes = abrRiskContext.abrSizes
            val abrRiskAbrMultiplier = abrRiskSizes.multiplier
            if (adjustmentPolicy.removeAbrMultipliers &&
                abrRiskAbrMultiplier <= 0.0
            ) {
                return null
            }
            val abrRiskAbrOffsetRatio = abrRiskSizes.offsetRatio
            // A positive offset ratio with a non-positive offset duration is rejected whichever
            // adjustments the policy removes.
            if (abrRiskAbrOffsetRatio > 0.0 && abrRiskSizes.offsetMs <= 0) {
                return null
            }
            val abrRiskAbrOffsetMs =
                if (abrRiskAbrOffsetRatio > 0.0 && abrRiskSizes.offsetMs > 0) {
                    // Undo the offset before removing the multipliers.
                    abrRiskAbrOffsetRatio * abrRiskSizes.offsetMs
                } else {
                    0.0
                }

            // Without removeAbrMultipliers the size keeps its multipliers and only the offset is undone.
            val minTransferTimeTableSizeMs =
                minSelectedTransferTimeBitrateRateSizeBitsMs - abrRiskAbrOffsetMs
            if (minTransferTimeTableSizeMs <= 0) {
                return null
            }

            val unboostedSize =
                if (adjustmentPolicy.removeAbrMultipliers) {
                    minTransferTimeTableSizeMs /
                        (bytesTrackerAbrMultiplier * abrRiskAbrMultiplier)
                } else {
                    minTransferTimeTableSizeMs
                }
            val lookupSizeBits =
                unboostedSize +
                    if (adjustmentPolicy.removeAbrBitrateOffset) {
                        0.0
                    } else {
                        abrRiskAbrOffsetMs
                    }
            return ceil(lookupSizeBits).toLong()
        }
    }
}
