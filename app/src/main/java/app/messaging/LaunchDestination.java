/*
 * Where an app launch goes: the primary target, and the fallback target used when the primary
 * can't be launched (null when there is none).
 */
package app.messaging;

public final class LaunchDestination {
    public final IntentHolder primary;
    public final IntentHolder fallback;

    public LaunchDestination(IntentHolder primary, IntentHolder fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }
}
