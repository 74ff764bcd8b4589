/*
 * Turns an AbrSetting into a PlaybackPolicy by validating the time-domain risk configuration step
 * by step. Where one of these checks fails, the constructor substitutes a policy object that
 * carries a reason constant instead of throwing. It first settles the prefetch policy from the
 * feed-distance window, then records any entry-toll or congestion violation, then runs a chain of
 * buffer, cadence and readiness checks that yields a PrefetchStrategy. Finally it packs that
 * strategy with the rational gambler settings into the policy field. createDecision reads only
 * that stored policy, so a factory must be fully constructed before any request is built.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Holds the policy built once in the constructor. The static createDecision reads it through a
 * passed-in factory rather than through an instance method.
 */
public final class PlaybackPolicyFactory {

    /**
     * Supplier handed on to the built PlaybackPolicy and from there to each DecisionOptions;
     * nothing in this class invokes it.
     */
    public final Function0 provider;

    /**
     * Result of the constructor's validation and the only factory state that createDecision reads.
     */
    public final PlaybackPolicy policy;

    /**
     * A missing gambler config is replaced by a freshly constructed one, and a missing time-domain
     * config by TimeDomainRiskConfig.DEFAULT, so later steps read fields of non-null configs.
     * Failures found by the validation below are recorded as reason constants inside fallback or
     * reject objects rather than thrown.
     */
    public PlaybackPolicyFactory(
            AbrSetting settings,
            Function0 provider
    ) {
        // Assigned first because the policy assembly at the end reads this.provider back.
        this.provider = provider;
        RationalGamblerConfig gambler = settings.rationalGamblerConfig;
        if (gambler == null) {
            gambler = new RationalGamblerConfig();
        }
        TimeDomainRiskConfig next = settings.timeDomainRiskV2Config;
        if (next == null) {
            next = TimeDomainRiskConfig.DEFAULT;
        }
        // The feed-distance window decides the prefetch policy: disabled gives the passthrough
        // instance, a valid window with a valid curve gives a curve-based policy, and anything
        // else gives a reject policy.
        FeedDistancePolicy rootPrefetch = next.readinessPolicy.prefetchFeedDistance;
        PrefetchPolicy prefetchPolicy;
        // Validates the feed-distance window and its allowance curve; any failure yields a reject policy.
        prefetchCheck:
        {
            // Holds either the passthrough or the reject policy; the curve path assigns
            // prefetchPolicy directly and leaves the block, skipping the cast at its end.
            Object selectedPrefetch;
            if (!rootPrefetch.isEnabled) {
                selectedPrefetch = PassthroughPrefetchPolicy.INSTANCE;
            } else {
                long startIndex = rootPrefetch.startIndex;
                curveCheck:
                {
                    // Both indices must fit in a non-negative int and the end may equal the start,
                    // so a window of 5..5 passes, while 5..4 or a start of -1 falls through to the
                    // reject policy.
                    if (startIndex >= 0L && startIndex <= 2147483647L) {
                        long endIndex = rootPrefetch.endIndex;
                        if (endIndex >= startIndex && endIndex <= 2147483647L) {
                            String rawCurve = rootPrefetch.allowanceCurve;
                            // A null result from tryParse, or a parsed curve with no points, also
                            // falls through to the reject policy.
                            AllowanceCurve curve = AllowanceCurve.tryParse(rawCurve);
                            if (curve != null) {
                                List curvePoints = curve.points;
                                if (!curvePoints.isEmpty()) {
                                    // Both trackers start below every finite value, so the first
                                    // point is only checked for finiteness, positive weight and
                                    // non-negative y.
                                    double priorX = Double.NEGATIVE_INFINITY;
                                    double priorY = Double.NEGATIVE_INFINITY;
                                    // Each point needs finite x, y and weight, weight above 0 and
                                    // y at least 0, with x strictly rising and y never falling.
                                    // For instance (0,0,1),(2,3,1) passes, while (0,0,1),(0,4,1)
                                    // fails on the repeated x; the first failing point breaks out
                                    // of curveCheck to the reject policy.
                                    for (CurvePoint point : (List<CurvePoint>) curvePoints) {
                                        double x = point.x;
                                        // Math.abs(v) <= Double.MAX_VALUE is false for NaN and for
                                        // both infinities, so it serves as a finiteness test here
                                        // and in the later checks.
                                        if (Math.abs(x) <= Double.MAX_VALUE) {
                                            double y = point.y;
                                            if (Math.abs(y) <= Double.MAX_VALUE) {
                                                double weight = point.weight;
                                                if (Math.abs(weight) <= Double.MAX_VALUE && !(weight <= 0.0)
                                                        && !(y < 0.0) && !(x <= priorX) && !(y < priorY)) {
                                                    priorX = x;
                                                    priorY = y;
                                                    continue;
                                                }
                                            }
                                        }
                                        break curveCheck;
                                    }
                                    // The curve total is rounded to a long and must leave room to
                                    // add the prefetch window's maximum time without passing
                                    // Long.MAX_VALUE; a total of zero or less skips that guard.
                                    // With a total of 10, any budget up to Long.MAX_VALUE - 10
                                    // passes.
                                    long curveTotal = Math.round(curve.computeTotal());
                                    long samplingBudget = next.readinessPolicy.prefetch.maximumTimeMs;
                                    if (curveTotal <= 0L || samplingBudget <= Long.MAX_VALUE - curveTotal) {
                                        // The only path that yields a CurvePrefetchPolicy: it
                                        // wraps the validated curve and leaves prefetchCheck
                                        // directly.
                                        ProviderHolder5 curveHolder = new ProviderHolder5(curve);
                                        prefetchPolicy = new CurvePrefetchPolicy(curveHolder);
                                        break prefetchCheck;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from every failed window, parse or curve check; the reject policy's
                // value is set to IntConstants.NO_REJECT_REASON.
                Integer noRejectReason = IntConstants.NO_REJECT_REASON;
                RejectPolicy rejectPolicy = new RejectPolicy();
                selectedPrefetch = rejectPolicy;
                rejectPolicy.value = noRejectReason;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            prefetchPolicy = (PrefetchPolicy) selectedPrefetch;
        }
        // Entry-toll check: the multiplier must be finite and positive, the minimum bytes, taper
        // bonus and taper threshold must be non-negative, and a positive taper bonus needs a
        // nonzero threshold. So a bonus of 1000 with a threshold of 0 gives ENTRY_TOLL_INVALID.
        SegmentPolicy segment = next.segmentPolicy;
        double entryTollMultiplier = segment.videoSegmentEntryTollBitrateMultiplier;
        Integer violation = !(Math.abs(entryTollMultiplier) <= Double.MAX_VALUE)
                || entryTollMultiplier <= 0.0
                || segment.videoSegmentEntryTollMinimumBytes < 0L
                || segment.videoSegmentEntryTollTaperBonusBytes < 0L
                || segment.videoSegmentEntryTollTaperThresholdBitrateBps < 0L
                || (segment.videoSegmentEntryTollTaperBonusBytes > 0L
                && segment.videoSegmentEntryTollTaperThresholdBitrateBps == 0L)
                      ? IntConstants.ENTRY_TOLL_INVALID
                      : null;
        // Congestion pricing is checked only when the entry toll passed, so ENTRY_TOLL_INVALID
        // wins when both fail. The wifi and the other-connection entries each need a non-negative
        // floor and a finite, non-negative csvqmPerMbps.
        if (violation == null) {
            CongestionPricingPolicy congestion
                    = next.congestionPricingPolicy;
            if (!((congestion.wifi.floorBps >= 0L
                            && Math.abs(congestion.wifi.csvqmPerMbps) <= Double.MAX_VALUE
                            && congestion.wifi.csvqmPerMbps >= 0.0)
                    && (congestion.otherConnection.floorBps >= 0L
                            && Math.abs(congestion.otherConnection.csvqmPerMbps)
                            <= Double.MAX_VALUE
                            && congestion.otherConnection.csvqmPerMbps >= 0.0))) {
                violation = IntConstants.CONGESTION_PRICING_INVALID;
            }
        }
        // A recorded violation does not stop this chain; it is consulted only near the end to pick
        // the primitive provider. A failure inside the chain instead replaces the whole strategy
        // with a reject-only one.
        PrefetchStrategy strategy;
        validation:
        {
            Integer rejectReason;
            // Checks run in a fixed order and the first failure decides rejectReason: base duty
            // cycle, buffer sizes, checkpoints, switch setup bytes, then cadence.
            if (!isDutyCycleBoundsValid(next.dutyCycleBounds)) {
                rejectReason = IntConstants.DUTY_CYCLE_INVALID;
            } else {
                BufferPolicy buffer = next.bufferPolicy;
                long targetBuffer = buffer.targetBufferMs;
                // A negative target, a minimum outside 0..target, or a minimum playable duration
                // of 0 or less all report BUFFER_MINIMUM_INVALID.
                if (targetBuffer >= 0L) {
                    long minimumBuffer = buffer.minimumBufferMs;
                    if (minimumBuffer >= 0L && minimumBuffer <= targetBuffer
                            && buffer.minimumPlayableMediaDurationMs > 0L) {
                        long checkpoints = buffer.maximumProjectionCheckpointsPerSegment;
                        // Checkpoints per segment must lie in 2..64 inclusive; 1 or 65 gives
                        // BUFFER_CONFIG_INVALID.
                        if (checkpoints >= 2L && checkpoints <= 64L) {
                            if (next.switchPolicy.missingSegmentIndexSetupBytes < 0L) {
                                rejectReason = IntConstants.SWITCH_INDEX_INVALID;
                            } else {
                                CadencePolicy cadence = next.cadencePolicy;
                                long lookahead = cadence.maximumLookaheadSegments;
                                // && binds tighter than ||, so a lookahead of 0 passes on its own.
                                // Any other lookahead needs a positive minimum window and a value
                                // in 0..64; lookahead 8 with a window of 0 gives
                                // CADENCE_LOOKAHEAD_INVALID.
                                if (lookahead == 0L || cadence.minimumLookaheadWindowMs > 0L
                                        && lookahead >= 0L && lookahead <= 64L) {
                                    PiecewiseCurve recoveryCurve;
                                    // Parses "x,y;x,y;..." into a monotonic curve from (0,0) to (1,1).
                                    recoveryParse:
                                    {
                                        // A disabled envelope leaves recoveryCurve null without
                                        // parsing. An enabled one that fails to parse also leaves
                                        // it null, which becomes an error only in a later check
                                        // that needs the curve.
                                        if (buffer.isRecoveryEnvelopeEnabled) {
                                            String rawRecoveryCurve = buffer.recoveryCurve;
                                            // Set before parsing so that every break out of
                                            // recoveryParse leaves the curve null.
                                            recoveryCurve = null;
                                            if (rawRecoveryCurve != null) {
                                                String[] curveItems =
                                                        CollectionUtils2.copyRange(
                                                                new StringSplitter(";").split(rawRecoveryCurve, 0),
                                                                0
                                                        );
                                                int n = curveItems.length;
                                                // Only 2 to 64 items are parsed; a single item or 65
                                                // items leave the curve null.
                                                if (n >= 2 && n <= 64) {
                                                    ArrayList points = CollectionUtils2.newArrayList();
                                                    double lastX = Double.NEGATIVE_INFINITY;
                                                    double lastY = Double.NEGATIVE_INFINITY;
                                                    int index = 0;
                                                    // Each item is trimmed, split on "," into exactly
                                                    // two parts, and each part trimmed and parsed.
                                                    // parseDouble accepts NaN and Infinity text, which
                                                    // the finiteness tests then reject. Values must lie
                                                    // in [0,1], with x strictly rising and y never
                                                    // falling: "0,0;0.5,0.7;1,1" passes, while
                                                    // "0,0;0.6,0.5;0.4,0.9;1,1" stops at the third item.
                                                    while (index < n) {
                                                        double x;
                                                        double y;
                                                        try {
                                                            String[] coordinates = CollectionUtils2.copyRange(
                                                                    IteratorUtil.splitWithPattern(
                                                                            IteratorUtil.trimToString(curveItems[index]),
                                                                            ",",
                                                                            0
                                                                    ),
                                                                    0
                                                            );
                                                            if (coordinates.length != 2) {
                                                                break recoveryParse;
                                                            }
                                                            x = Double.parseDouble(IteratorUtil.trimToString(coordinates[0]));
                                                            y = Double.parseDouble(IteratorUtil.trimToString(coordinates[1]));
                                                            if (!(Math.abs(x) <= Double.MAX_VALUE)
                                                                    || !(Math.abs(y) <= Double.MAX_VALUE)
                                                                    || x < 0.0
                                                                    || x > 1.0
                                                                    || y < 0.0
                                                                    || y > 1.0
                                                                    || x <= lastX
                                                                    || y < lastY) {
                                                                break recoveryParse;
                                                            }
                                                        } catch (NumberFormatException ignored) {
                                                            // A malformed number ends the parse the same way as
                                                            // a range failure, leaving the curve null.
                                                            break recoveryParse;
                                                        }
                                                        CurvePoint2 point = new CurvePoint2();
                                                        point.x = x;
                                                        point.y = y;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        points.add(point);
                                                        index++;
                                                        lastY = y;
                                                        lastX = x;
                                                    }
                                                    // The loop finished without a break, so points holds
                                                    // n >= 2 entries and both lookups find an element.
                                                    Object first = points.get(0);
                                                    NullChecks.checkNotNull(first);
                                                    CurvePoint2 firstPoint = (CurvePoint2) first;
                                                    Object last = points.get(CollectionUtils2.lastIndex(points));
                                                    NullChecks.checkNotNull(last);
                                                    CurvePoint2 lastPoint = (CurvePoint2) last;
                                                    // The endpoints must be exactly (0,0) and (1,1). A
                                                    // curve such as "0.1,0;1,1" passes every per-point
                                                    // test but is still left null.
                                                    if (firstPoint.x == 0.0
                                                            && firstPoint.y == 0.0
                                                            && lastPoint.x == 1.0
                                                            && lastPoint.y == 1.0) {
                                                        PiecewiseCurve parsedCurve = new PiecewiseCurve();
                                                        // Wrapping with Collections.unmodifiableList stops
                                                        // code holding the curve from adding or removing
                                                        // items through that list.
                                                        parsedCurve.items = Collections.unmodifiableList(CollectionUtils2.copyOf(points));
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        recoveryCurve = parsedCurve;
                                                    }
                                                }
                                            }
                                        } else {
                                            recoveryCurve = null;
                                        }
                                    }
                                    // Startup hold: the target media comes from the startup window
                                    // when present, otherwise from the minimum playable duration,
                                    // and must be positive. readinessReason starts at
                                    // STARTUP_TARGET_DEFAULT and is reused by the prefetch check
                                    // further down.
                                    PiecewiseCurve startupCurve = recoveryCurve;
                                    Integer readinessReason = IntConstants.STARTUP_TARGET_DEFAULT;
                                    ReadinessWindow startup = next.readinessPolicy.startup;
                                    Object startupDecision;
                                    startupCheck:
                                    {
                                        Integer startupReason;
                                        startupRejected:
                                        {
                                            if ((startup != null
                                                    ? startup.targetMediaMs
                                                    : next.bufferPolicy.minimumPlayableMediaDurationMs) > 0L) {
                                                if (startup != null) {
                                                    long targetTimeMs = startup.targetTimeMs;
                                                    // A window needs a positive target time and a
                                                    // maximum at least that large; a target of 2000 with
                                                    // a maximum of 1500 rejects with
                                                    // STARTUP_TARGET_DEFAULT.
                                                    if (targetTimeMs <= 0L || startup.maximumTimeMs < targetTimeMs) {
                                                        startupReason = readinessReason;
                                                        break startupRejected;
                                                    }
                                                }
                                                // With the envelope enabled the hold needs the
                                                // parsed curve, and a failed parse now becomes
                                                // RECOVERY_CURVE_MISSING. With it disabled the hold
                                                // carries no curve even if one was set.
                                                if (next.bufferPolicy.isRecoveryEnvelopeEnabled) {
                                                    if (recoveryCurve == null) {
                                                        startupReason = IntConstants.RECOVERY_CURVE_MISSING;
                                                        break startupRejected;
                                                    }
                                                } else {
                                                    startupCurve = null;
                                                }
                                                // Successful startup hold: the curve chosen above
                                                // and no ramp yet.
                                                HoldingBufferPolicy startupHolding = new HoldingBufferPolicy();
                                                startupDecision = startupHolding;
                                                startupHolding.curve = startupCurve;
                                                startupHolding.ramp = null;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                break startupCheck;
                                            }
                                            startupReason = IntConstants.NO_PLAYABLE_MEDIA;
                                        }
                                        // Every startupRejected exit lands here as a
                                        // ReasonedBufferPolicy that carries the reason instead of
                                        // a curve.
                                        ReasonedBufferPolicy strategyHolder = new ReasonedBufferPolicy();
                                        startupDecision = strategyHolder;
                                        strategyHolder.value = startupReason;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                    // startupHold keeps the unramped result.
                                    // startupBufferHoldDecision may become a ramped copy, and the
                                    // bundles store both of them.
                                    BufferHoldPolicy startupHold = (BufferHoldPolicy) startupDecision;
                                    BufferPolicy bufferPolicy = next.bufferPolicy;
                                    boolean isStartupBufferHoldEnabled = bufferPolicy.isStartupBufferHoldEnabled;
                                    BufferHoldPolicy startupBufferHoldDecision = startupHold;
                                    // Only a successful hold with startup hold enabled gets a
                                    // ramp; a reasoned rejection passes through unchanged. Both
                                    // ramp times must be positive, so a buffer ramp of 500 with a
                                    // target ramp of 0 turns the hold into RAMP_INVALID.
                                    if (startupHold instanceof HoldingBufferPolicy && isStartupBufferHoldEnabled) {
                                        long startupBufferRampTimeMs = bufferPolicy.startupBufferRampTimeMs;
                                        long startupTargetRampTimeMs;
                                        if (startupBufferRampTimeMs > 0L
                                                && (startupTargetRampTimeMs = bufferPolicy.startupTargetRampTimeMs) > 0L) {
                                            // The ramped hold reuses the unramped hold's curve and
                                            // adds the two ramp times.
                                            PiecewiseCurve startupHoldCurve = ((HoldingBufferPolicy) startupBufferHoldDecision).curve;
                                            RampTiming startupRamp = new RampTiming();
                                            startupRamp.bufferRampMs = startupBufferRampTimeMs;
                                            startupRamp.targetRampMs = startupTargetRampTimeMs;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            HoldingBufferPolicy strategyHolder2 = new HoldingBufferPolicy();
                                            startupBufferHoldDecision = strategyHolder2;
                                            strategyHolder2.curve = startupHoldCurve;
                                            strategyHolder2.ramp = startupRamp;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            Integer rampReason = IntConstants.RAMP_INVALID;
                                            ReasonedBufferPolicy strategyHolder3 = new ReasonedBufferPolicy();
                                            startupBufferHoldDecision = strategyHolder3;
                                            strategyHolder3.value = rampReason;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }
                                    }
                                    // The minimum-playable hold follows the startup hold's
                                    // envelope rule but uses the minimum playable duration
                                    // directly, with no window timing check.
                                    PiecewiseCurve minimumContentDuration = recoveryCurve;
                                    // Read from the same bufferPolicy whose minimum playable
                                    // duration the buffer check at the start of the chain required
                                    // to be positive.
                                    long startupTimeBound = bufferPolicy.minimumPlayableMediaDurationMs;
                                    Object playableDecision;
                                    playableCheck:
                                    {
                                        Integer minimumPlayableReason;
                                        playableRejected:
                                        {
                                            if (startupTimeBound > 0L) {
                                                if (bufferPolicy.isRecoveryEnvelopeEnabled) {
                                                    if (recoveryCurve == null) {
                                                        minimumPlayableReason = IntConstants.RECOVERY_CURVE_MISSING;
                                                        break playableRejected;
                                                    }
                                                } else {
                                                    minimumContentDuration = null;
                                                }
                                                HoldingBufferPolicy strategyHolder5 = new HoldingBufferPolicy();
                                                playableDecision = strategyHolder5;
                                                strategyHolder5.curve = minimumContentDuration;
                                                strategyHolder5.ramp = null;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                break playableCheck;
                                            }
                                            minimumPlayableReason = IntConstants.NO_PLAYABLE_MEDIA;
                                        }
                                        // Carries RECOVERY_CURVE_MISSING or NO_PLAYABLE_MEDIA,
                                        // whichever exit was taken.
                                        ReasonedBufferPolicy strategyHolder6 = new ReasonedBufferPolicy();
                                        playableDecision = strategyHolder6;
                                        strategyHolder6.value = minimumPlayableReason;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                    BufferHoldPolicy safeStabilityHold = (BufferHoldPolicy) playableDecision;
                                    // A prefetch duty cycle of exactly 0.0 inherits the base
                                    // bound. With prefetchTargetDutyCycle 0.0 and a base target of
                                    // 0.6 the prefetch target becomes 0.6, while an own value of
                                    // 0.4 is kept.
                                    double prefetchTargetRatio = next.prefetchTargetDutyCycle;
                                    double prefetchTarget = prefetchTargetRatio == 0.0
                                            ? next.dutyCycleBounds.target
                                            : prefetchTargetRatio;
                                    double prefetchMaximumRatio = next.prefetchMaximumDutyCycle;
                                    double prefetchMaximum = prefetchMaximumRatio == 0.0
                                            ? next.dutyCycleBounds.maximum
                                            : prefetchMaximumRatio;
                                    Object recoverySafetyHold;
                                    prefetchHoldCheck:
                                    {
                                        prefetchRejected:
                                        {
                                            // A mixed pair can fail even when each source was
                                            // valid. An own target of 0.8 with an inherited
                                            // maximum of 0.7 yields DUTY_CYCLE_INVALID.
                                            if (!isDutyCycleBoundsValid(new DutyCycleBounds(prefetchTarget, prefetchMaximum))) {
                                                readinessReason = IntConstants.DUTY_CYCLE_INVALID;
                                            } else {
                                                ReadinessWindow prefetchWindow = next.readinessPolicy.prefetch;
                                                // Same window rule as the startup hold, but a
                                                // missing prefetch window falls back to
                                                // startupTimeBound.
                                                if ((prefetchWindow != null
                                                        ? prefetchWindow.targetMediaMs
                                                        : startupTimeBound) > 0L) {
                                                    if (prefetchWindow != null) {
                                                        long targetTimeMs = prefetchWindow.targetTimeMs;
                                                        // This exit leaves readinessReason at its initial
                                                        // STARTUP_TARGET_DEFAULT, since nothing on this path
                                                        // has reassigned it.
                                                        if (targetTimeMs <= 0L || prefetchWindow.maximumTimeMs < targetTimeMs) {
                                                            break prefetchRejected;
                                                        }
                                                    }
                                                    PiecewiseCurve recoverySafetyCurve = recoveryCurve;
                                                    // The curve is needed only when the envelope and the
                                                    // prefetch-playback handoff check are both enabled;
                                                    // otherwise the hold carries none.
                                                    if (bufferPolicy.isRecoveryEnvelopeEnabled
                                                            && next.segmentPolicy.isPrefetchPlaybackHandoffCheckEnabled) {
                                                        if (recoveryCurve == null) {
                                                            readinessReason = IntConstants.RECOVERY_CURVE_MISSING;
                                                            break prefetchRejected;
                                                        }
                                                    } else {
                                                        recoverySafetyCurve = null;
                                                    }
                                                    HoldingBufferPolicy persistentHandoffMargin = new HoldingBufferPolicy();
                                                    recoverySafetyHold = persistentHandoffMargin;
                                                    persistentHandoffMargin.curve = recoverySafetyCurve;
                                                    persistentHandoffMargin.ramp = null;
                                                    break prefetchHoldCheck;
                                                }
                                                readinessReason = IntConstants.NO_PLAYABLE_MEDIA;
                                            }
                                        }
                                        // Each prefetchRejected exit arrives with readinessReason
                                        // set to DUTY_CYCLE_INVALID, STARTUP_TARGET_DEFAULT,
                                        // RECOVERY_CURVE_MISSING or NO_PLAYABLE_MEDIA.
                                        ReasonedBufferPolicy strategyHolder10 = new ReasonedBufferPolicy();
                                        recoverySafetyHold = strategyHolder10;
                                        strategyHolder10.value = readinessReason;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    BufferHoldPolicy prefetchBufferHoldDecision = (BufferHoldPolicy) recoverySafetyHold;
                                    boolean isPrefetchBufferHoldEnabled = bufferPolicy.isPrefetchBufferHoldEnabled;
                                    // Ramped like the startup hold, using the same two startup
                                    // ramp times, but gated by the prefetch hold flag.
                                    if (prefetchBufferHoldDecision instanceof HoldingBufferPolicy && isPrefetchBufferHoldEnabled) {
                                        long startupBufferRampTimeMs = bufferPolicy.startupBufferRampTimeMs;
                                        long startupTargetRampTimeMs;
                                        if (startupBufferRampTimeMs > 0L
                                                && (startupTargetRampTimeMs = bufferPolicy.startupTargetRampTimeMs) > 0L) {
                                            PiecewiseCurve prefetchCurve = ((HoldingBufferPolicy) prefetchBufferHoldDecision).curve;
                                            RampTiming prefetchRamp = new RampTiming();
                                            prefetchRamp.bufferRampMs = startupBufferRampTimeMs;
                                            prefetchRamp.targetRampMs = startupTargetRampTimeMs;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            HoldingBufferPolicy strategyHolder11 = new HoldingBufferPolicy();
                                            prefetchBufferHoldDecision = strategyHolder11;
                                            strategyHolder11.curve = prefetchCurve;
                                            strategyHolder11.ramp = prefetchRamp;
                                        } else {
                                            Integer rampReason = IntConstants.RAMP_INVALID;
                                            ReasonedBufferPolicy strategyHolder12 = new ReasonedBufferPolicy();
                                            prefetchBufferHoldDecision = strategyHolder12;
                                            strategyHolder12.value = rampReason;
                                        }
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                    // The fallback bundle gets the default selector and
                                    // EntryTollPolicy.DEFAULT. Reassigning initialDecision later
                                    // does not change the value this bundle already holds.
                                    EntryTollPolicy initialDecision = EntryTollPolicy.DEFAULT;
                                    SegmentPolicyBundle fallbackBundle = new SegmentPolicyBundle();
                                    fallbackBundle.config = next;
                                    fallbackBundle.segmentSelector = DefaultSegmentSelector.INSTANCE;
                                    fallbackBundle.entryToll = initialDecision;
                                    fallbackBundle.startupRampHold = startupBufferHoldDecision;
                                    fallbackBundle.minimumPlayableHold = safeStabilityHold;
                                    fallbackBundle.startupHold = startupHold;
                                    // fallbackHold is given the same unramped startupHold object
                                    // as startupHold.
                                    fallbackBundle.fallbackHold = startupHold;
                                    fallbackBundle.prefetchHold = prefetchBufferHoldDecision;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    Object switchingDecision;
                                    // A recorded entry-toll or congestion violation makes the
                                    // primitive provider a FallbackPrefetchPolicy with that reason
                                    // in its count. The strategy still receives the fallback
                                    // bundle and the earlier prefetch policy.
                                    if (violation != null) {
                                        FallbackPrefetchPolicy fallbackPolicy = new FallbackPrefetchPolicy();
                                        switchingDecision = fallbackPolicy;
                                        fallbackPolicy.source = next;
                                        fallbackPolicy.count = violation;
                                    } else {
                                        SegmentPolicy videoSegment = next.segmentPolicy;
                                        double multiplier = videoSegment.videoSegmentEntryTollBitrateMultiplier;
                                        long minimumBytes = videoSegment.videoSegmentEntryTollMinimumBytes;
                                        long taperBytes = videoSegment.videoSegmentEntryTollTaperBonusBytes;
                                        long taperThreshold = videoSegment.videoSegmentEntryTollTaperThresholdBitrateBps;
                                        // Built from the four segment values that the entry-toll
                                        // check accepted.
                                        VideoEntryToll videoSegmentSelector = new VideoEntryToll(
                                                multiplier,
                                                minimumBytes,
                                                taperBytes,
                                                taperThreshold
                                        );
                                        CongestionPricingPolicy pricing = next.congestionPricingPolicy;
                                        NullChecks.checkFieldNotNull(pricing);
                                        // callbackFor is asked once for each connection type. A
                                        // custom EntryTollPolicy is built only if at least one
                                        // result is non-null, and it may then hold one null
                                        // callback.
                                        Callback2 bitrateCondition = EntryTollPolicy.callbackFor(pricing.wifi);
                                        Callback2 fallbackSelector = EntryTollPolicy.callbackFor(pricing.otherConnection);
                                        if (bitrateCondition != null || fallbackSelector != null) {
                                            initialDecision = new EntryTollPolicy();
                                            initialDecision.wifiCallback = bitrateCondition;
                                            initialDecision.otherCallback = fallbackSelector;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }
                                        // Differs from the fallback bundle only in its segment
                                        // selector and entry toll; the hold decisions are the same
                                        // objects.
                                        SegmentPolicyBundle strategyHolder7 = new SegmentPolicyBundle();
                                        switchingDecision = strategyHolder7;
                                        strategyHolder7.config = next;
                                        strategyHolder7.segmentSelector = videoSegmentSelector;
                                        strategyHolder7.entryToll = initialDecision;
                                        strategyHolder7.startupRampHold = startupBufferHoldDecision;
                                        strategyHolder7.minimumPlayableHold = safeStabilityHold;
                                        strategyHolder7.startupHold = startupHold;
                                        strategyHolder7.fallbackHold = startupHold;
                                        strategyHolder7.prefetchHold = prefetchBufferHoldDecision;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // Both branches' objects go through this cast, so
                                    // FallbackPrefetchPolicy and SegmentPolicyBundle must both
                                    // implement SegmentPrimitiveProvider for it to succeed.
                                    SegmentPrimitiveProvider primitiveProvider = (SegmentPrimitiveProvider) switchingDecision;
                                    strategy = new PrefetchStrategy(
                                            prefetchPolicy,
                                            fallbackBundle,
                                            primitiveProvider,
                                            next
                                    );
                                    break validation;
                                }
                                rejectReason = IntConstants.CADENCE_LOOKAHEAD_INVALID;
                            }
                        } else {
                            rejectReason = IntConstants.BUFFER_CONFIG_INVALID;
                        }
                    } else {
                        rejectReason = IntConstants.BUFFER_MINIMUM_INVALID;
                    }
                } else {
                    rejectReason = IntConstants.BUFFER_MINIMUM_INVALID;
                }
            }
            // Reject path: one FallbackPrefetchPolicy serves as both the fallback and the
            // primitive provider, while the prefetch policy chosen earlier is kept.
            FallbackPrefetchPolicy rejectedPolicy = new FallbackPrefetchPolicy();
            rejectedPolicy.source = next;
            rejectedPolicy.count = rejectReason;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            strategy = new PrefetchStrategy(prefetchPolicy, rejectedPolicy, rejectedPolicy, next);
        }
        // The gambler and audio bitrate settings are copied into the policy whether validation
        // succeeded or not.
        FeatureFlags4 flags = new FeatureFlags4(
                gambler.enabledA,
                gambler.enabledB,
                gambler.enabledC,
                gambler.enabledD
        );
        long gamblerLimitMs = gambler.gamblerLimitMs;
        boolean dynamicOtherBitrate = settings.systemicRiskAudioEnableDynOtherBitrate;
        long otherBitrate = settings.systemicRiskAudioOtherBitrate;
        long liveOtherBitrate = settings.liveSystemicRiskAudioOtherBitrate;
        // Receives the whole settings object and becomes the shared bitrate supplier for every
        // decision.
        SystemicBitrateFunction bitrateSupplier = new SystemicBitrateFunction(settings, 1);
        Function0 policyProvider = this.provider;
        String curveSpec = gambler.curveSpec;
        // curveSpec must be non-null here. It is read with parse, whereas the feed-distance curve
        // went through tryParse and was screened by a null result.
        NullChecks.checkStringNotNull(curveSpec);
        AllowanceCurve allowanceCurve = AllowanceCurve.parse(curveSpec);
        long rampLimitMs = gambler.rampLimitMs;
        PlaybackPolicy playbackPolicy = new PlaybackPolicy();
        playbackPolicy.strategy = strategy;
        playbackPolicy.flags = flags;
        playbackPolicy.gamblerLimitMs = gamblerLimitMs;
        playbackPolicy.dynamicOtherBitrate = dynamicOtherBitrate;
        playbackPolicy.otherBitrate = otherBitrate;
        playbackPolicy.liveOtherBitrate = liveOtherBitrate;
        playbackPolicy.bitrateSupplier = bitrateSupplier;
        playbackPolicy.provider = policyProvider;
        playbackPolicy.allowanceCurve = allowanceCurve;
        playbackPolicy.rampLimitMs = rampLimitMs;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Assigned last, once every policy field has been filled.
        this.policy = playbackPolicy;
    }

    /**
     * Builds a per-track request from the factory's stored policy. It returns null when the
     * time-domain config is disabled or when neither flag for this track type is set.
     */
    public static final DecisionRequest createDecision(PlaybackPolicyFactory factory, PlaybackContext context, String handle, boolean audio, boolean prefetch) {
        PlaybackPolicy policy = factory.policy;
        PrefetchStrategy strategy = policy.strategy;
        TimeDomainRiskConfig config = strategy.config;
        if (!config.isEnabled) {
            return null;
        }
        FeatureFlags4 flags = policy.flags;
        // An audio request reads flagA and flagC, a video request flagB and flagD; one of the pair
        // is enough to continue.
        if (!(audio ? flags.flagA : flags.flagB) && !(audio ? flags.flagC : flags.flagD)) {
            return null;
        }
        boolean congestionBranch;
        long bps2;
        // A prefetch request uses liveOtherBitrate and every other request otherBitrate.
        // useOtherBitrate is false only when the request is neither prefetch nor dynamic, so a
        // non-prefetch request gives (false, otherBitrate) with dynamic off and (true,
        // otherBitrate) with it on.
        if (!prefetch && !policy.dynamicOtherBitrate) {
            congestionBranch = false;
            bps2 = policy.otherBitrate;
        } else {
            congestionBranch = true;
            if (prefetch) {
                bps2 = policy.liveOtherBitrate;
            } else {
                bps2 = policy.otherBitrate;
            }
        }
        DecisionRequest request = new DecisionRequest();
        request.key = handle;
        request.audio = audio;
        request.policy = policy;
        request.context = context;
        AudioVideoCoordinator coordinated = null;
        // Only video requests get an audio-video coordinator, and only when coordination is
        // enabled; otherwise the field stays null.
        if (!audio && config.audioVideoCoordinationPolicy.isEnabled) {
            WorkerExecutor workerExecutor = ThreadViewHelper.newCountHolder(3);
            coordinated = new AudioVideoCoordinator(workerExecutor);
        }
        request.coordinator = coordinated;
        PrefetchPolicy prefetchPolicy = strategy.prefetchPolicy;
        PrefetchSource strategySource = new PrefetchSource();
        strategySource.prefetchPolicy = prefetchPolicy;
        // hasPrefetch is false only for the passthrough policy, so both a reject policy and a
        // curve policy count as having prefetch.
        boolean hasPrefetch = !(prefetchPolicy instanceof PassthroughPrefetchPolicy);
        strategySource.hasPrefetch = hasPrefetch;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        request.source = strategySource;
        DiagnosticsPolicy diagnostics = config.diagnostics;
        boolean showFeedPos = diagnostics.shouldIncludeFeedPositionInDecisionTable;
        boolean cdnFeedPos = diagnostics.shouldIncludeFeedPositionInCdnHeader;
        boolean cdnDetails = diagnostics.shouldIncludeDecisionDetailsInCdnHeader;
        // The three diagnostics flags are copied into the table options unchanged.
        DecisionTableOptions tableOptions = new DecisionTableOptions();
        tableOptions.includeFeedPosition = showFeedPos;
        tableOptions.includeFeedPositionInCdn = cdnFeedPos;
        tableOptions.includeDetailsInCdn = cdnDetails;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The bitrate supplier and provider are the policy's own objects, shared by every request
        // rather than created per call.
        Function0 bitrateProvider = policy.bitrateSupplier;
        boolean fallbackOnCongestion = config.fallbackWhenNetworkCongested;
        Function0 provider = policy.provider;
        DecisionOptions opts = new DecisionOptions();
        opts.audio = audio;
        opts.tableOptions = tableOptions;
        opts.useOtherBitrate = congestionBranch;
        opts.bitrate = bps2;
        opts.bitrateProvider = bitrateProvider;
        opts.fallbackWhenCongested = fallbackOnCongestion;
        opts.provider = provider;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        request.options = opts;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return request;
    }

    /**
     * True only for finite values with 0 <= target < maximum <= 1. For example 0.5 and 0.8 pass,
     * 0.8 and 0.8 fail because the maximum must exceed the target, and a NaN target fails the
     * finiteness test.
     */
    public static final boolean isDutyCycleBoundsValid(DutyCycleBounds value) {
        double target = value.target;
        if (Math.abs(target) <= Double.MAX_VALUE) {
            double maximum = value.maximum;
            if (Math.abs(maximum) <= Double.MAX_VALUE && target >= 0.0 && maximum > target && maximum <= 1.0) {
                return true;
            }
        }
        return false;
    }
}
