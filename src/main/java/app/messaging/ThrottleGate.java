/*
 * Holds a locator for the eligibility config, a triggered flag and a logger provider, and decides
 * eligibility from a value and a gate.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class ThrottleGate {
    public final ServiceLocator eligibilityConfigLocator = BundledAndroidModule.get(83063);
    public final AtomicBoolean triggered = ConcurrencyUtil.newAtomicBoolean();
    public Function1 loggerProvider = IndexedFunction.create(76);

    public static final EligibilityConfig getEligibilityConfig(ThrottleGate throttleGate) {
        return (EligibilityConfig) ServiceLocator.getInstance(throttleGate.eligibilityConfigLocator);
    }

    // A positive value is always eligible; otherwise eligibility depends on the gate
    public static final boolean isEligible(ThrottleGate throttleGate, long value) {
        // For zero or a negative value the result is the inverse of the gate, so turning the gate
        // on makes those values ineligible.
        return value > 0L || !Gating.isEnabled(EligibilityConfig.configFor(throttleGate), 36311904092557206L);
    }
}
