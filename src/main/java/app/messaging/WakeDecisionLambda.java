/*
 * Turns a wake-probability score into a wake decision, and runs its body only when tryClaim on the
 * shared delivered flag succeeds and isCurrent still returns true. It chooses the score source,
 * records a WakePrediction in the store, reads the day's wake count, the last wake time and the
 * memory state, and checks a fixed series of gates whose first failure becomes the reason. When
 * mayWake is set it schedules or cancels a wake. The decider then gets the prediction, the
 * decision and whether a wake was scheduled.
 */
package app.messaging;

import com.meta.casper.model.CasperModelMetadata;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class WakeDecisionLambda extends LambdaBase implements Function1 {

    public final AtomicBoolean $delivered;

    public final WakeDecider this$0;

    public final long $nowMs;

    public final String $trigger;

    public final WakeHeuristic $heuristic;

    public final long $sinceSessionEndMs;

    public final boolean $mayWake;

    public final Function0 $isCurrent;

    public final Function0 $onDecided;

    public WakeDecisionLambda(WakeHeuristic wakeHeuristic, WakeDecider wakeDecider, String trigger, AtomicBoolean delivered, Function0 isCurrent, Function0 onDecided, long nowMs, long sinceSessionEndMs, boolean mayWake) {
        super(1);
        this.$delivered = delivered;
        this.this$0 = wakeDecider;
        this.$nowMs = nowMs;
        this.$trigger = trigger;
        this.$heuristic = wakeHeuristic;
        this.$sinceSessionEndMs = sinceSessionEndMs;
        this.$mayWake = mayWake;
        this.$isCurrent = isCurrent;
        this.$onDecided = onDecided;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Number score = (Number) input;
        // onDecided sits in the finally block, so it runs for every invocation that wins the
        // claim, even when isCurrent is false or the decision throws; a losing invocation skips
        // both.
        if (ProviderFactory.tryClaim(this.$delivered)) {
            try {
                WakeDecider decider = this.this$0;
                long nowMs = this.$nowMs;
                String trigger = this.$trigger;
                WakeHeuristic heuristic = this.$heuristic;
                long sinceSessionEndMs = this.$sinceSessionEndMs;
                boolean mayWake = this.$mayWake;
                if (BooleanUtils2.invokeBoolean(this.$isCurrent)) {
                    WakeConfig config = decider.config;
                    // Hours are converted to ms: a 24-hour default gives 86,400,000 ms, which is
                    // used only when there is no heuristic.
                    long defaultHorizonMs = config.defaultHorizonHours * 3600000L;
                    ValuePair scored;
                    // abs(x) <= MAX_VALUE is false for NaN and both infinities, so 0.7 becomes a
                    // model score, while NaN, Infinity or -0.5 fall back to the heuristic score,
                    // or to -1.0 with source none.
                    double scoreValue;
                    // a finite, non-negative model score wins over the heuristic
                    if (score != null && Math.abs(scoreValue = score.doubleValue()) <= Double.MAX_VALUE
                            && scoreValue >= 0.0) {
                        scored = ValuePair.of(score, "model");
                    } else {
                        Double fallbackScore;
                        String fallbackSource;
                        if (heuristic != null) {
                            fallbackScore = heuristic.score;
                            fallbackSource = "heuristic";
                        } else {
                            fallbackScore = -1.0;
                            fallbackSource = "none";
                        }
                        scored = ValuePair.of(fallbackScore, fallbackSource);
                    }
                    double probability = CoroutineErrors.toDouble(scored.first);
                    String source = (String) scored.second;
                    // Example: a heuristic prediction of 5,400,000 ms, with 1,800,000 ms since
                    // session end, leaves 3,600,000 ms; a result of zero or less means the
                    // predicted time has passed.
                    long predictedInMs = (heuristic != null ? heuristic.predictedMs : defaultHorizonMs) - sinceSessionEndMs;
                    String predictionId = ProviderFactory.newId();
                    long predictedAtMs = nowMs + predictedInMs;
                    String modelVersion;
                    // Only a model score carries a version, the model id and version joined by a
                    // colon; any other source, a missing holder or missing metadata gives an empty
                    // string.
                    if ("model".equals(source)) {
                        ModelHolder holder = (ModelHolder) config.model.getValue();
                        if (holder != null) {
                            CasperModelMetadata metadata = holder.metadata;
                            if (metadata != null) {
                                modelVersion = StringUtils2.joinWith(metadata.modelId, metadata.version, ":");
                            } else {
                                modelVersion = "";
                            }
                        } else {
                            modelVersion = "";
                        }
                    } else {
                        modelVersion = "";
                    }
                    WakePrediction prediction = new WakePrediction(predictionId, trigger, source, modelVersion, probability, -1.0, nowMs, predictedAtMs);
                    WakeStore store = decider.store;
                    // The prediction is recorded before any gate is checked, so it is stored even
                    // when no wake follows.
                    store.record(prediction);
                    long lastWakeMs = store.prefs.getLong("last_wake_ms", 0L);
                    MemoryState memoryState = (MemoryState) decider.memoryStateProvider.invoke();
                    long rolloutStage = config.rolloutStage;
                    GateConfig gateConfig = config.gateConfig;
                    boolean wakeEnabled = CoroutineErrors.isGateEnabled(GateSource.DEFAULT, gateConfig, 72344966005736243L);
                    double wakeThreshold = config.wakeThreshold;
                    // Minutes are converted to ms, so a 10-minute margin is 600,000 ms.
                    long marginMs = config.wakeMarginMinutes * 60000L;
                    int wakeCount;
                    synchronized (WakeStore.LOCK) {
                        // The day number comes from whole days since the epoch in UTC: nowMs
                        // 172,900,000 is day 2, and a count stored for day 1 reads as 0; both
                        // reads happen while holding WakeStore.LOCK.
                        long today = nowMs / 86400000L;
                        KeyValueStore prefs = store.prefs;
                        // the counter only applies to the day it was written for
                        wakeCount = prefs.getLong("wake_day", -1L) == today ? prefs.getInt("wake_count", 0) : 0;
                    }
                    long dailyWakeBudget = config.dailyWakeBudget;
                    Number sinceLastWakeMs;
                    // A stored 0 means no wake was ever recorded, which leaves sinceLastWakeMs
                    // null and skips the cooldown gate.
                    if (lastWakeMs > 0L) {
                        sinceLastWakeMs = nowMs - lastWakeMs;
                    } else {
                        sinceLastWakeMs = null;
                    }
                    long cooldownMs = config.wakeCooldownSeconds * 1000L;
                    long totalMemory = memoryState.totalMemory;
                    long minTotalMemory = config.minTotalMemory;
                    long availableMemory = memoryState.availableMemory;
                    long minAvailableMemory = config.minAvailableMemory;
                    boolean memoryRed = memoryState.memoryRed;
                    boolean aboveThreshold;
                    // A negative threshold never wakes; otherwise, with threshold 0.6, probability
                    // 0.6 passes and 0.59 fails, the -1.0 fallback always fails, and so does NaN
                    // because the comparison is negated.
                    if (wakeThreshold >= 0.0) {
                        aboveThreshold = true;
                        if (!(probability >= wakeThreshold)) {
                            aboveThreshold = false;
                        }
                    } else {
                        aboveThreshold = false;
                    }
                    // Example: 3,600,000 - 600,000 gives a 3,000,000 ms delay, while 500,000 -
                    // 600,000 is raised to the 60,000 ms floor.
                    long delayMs = predictedInMs - marginMs;
                    if (delayMs < 60000L) {
                        delayMs = 60000L;
                    }
                    boolean shouldWake;
                    String reason;
                    // the first failing condition names the reason
                    check: {
                        // Order matters, because the first failing gate names the reason: a low
                        // score is reported before shadow, and rollout stages below 2 never wake.
                        if (!aboveThreshold) {
                            reason = StringTable6.getString(1137);
                        } else if (rolloutStage < 2L) {
                            reason = "shadow";
                        } else if (!wakeEnabled) {
                            reason = "disabled";
                        } else if (predictedInMs <= 0L) {
                            reason = "predicted_passed";
                        } else if (wakeCount >= dailyWakeBudget) {
                            reason = "wake_budget";
                        } else if (sinceLastWakeMs != null && sinceLastWakeMs.longValue() < cooldownMs) {
                            reason = "cooldown";
                        } else if (totalMemory < minTotalMemory) {
                            reason = "low_ram_device";
                        } else if (memoryRed) {
                            reason = "memory_red";
                        } else {
                            // Passing this last gate is the only way to set shouldWake true and
                            // leave the block early; every other reason falls through to
                            // shouldWake = false.
                            if (availableMemory >= minAvailableMemory) {
                                shouldWake = true;
                                reason = "wake";
                                break check;
                            }
                            reason = "low_available_memory";
                        }
                        shouldWake = false;
                    }
                    WakeDecision decision = new WakeDecision();
                    decision.aboveThreshold = aboveThreshold;
                    decision.shouldWake = shouldWake;
                    decision.delayMs = delayMs;
                    decision.reason = reason;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    boolean scheduled = false;
                    // Without mayWake nothing is scheduled or cancelled and scheduled stays false,
                    // yet the decision is still reported below.
                    if (mayWake) {
                        if (shouldWake) {
                            // scheduled is the scheduler's own Boolean result, so a refused
                            // schedule is reported as false even when shouldWake is true.
                            scheduled = CollectionUtils2.unboxBoolean(decider.scheduleWake.invoke(delayMs, prediction.id));
                        } else {
                            ((CancelWakeAction) decider.cancelWake).invoke();
                        }
                    }
                    decider.onDecision.invoke(prediction, decision, scheduled);
                }
            } finally {
                this.$onDecided.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
