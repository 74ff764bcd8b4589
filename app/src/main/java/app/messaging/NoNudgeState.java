/*
 * Stateless singleton NudgeEligibility whose instances are all equal, share one hash and print as
 * "None".
 */
package app.messaging;

public final class NoNudgeState implements NudgeEligibility {
    public static final NoNudgeState INSTANCE = new NoNudgeState();

    public NoNudgeState() {
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof NoNudgeState);
    }

    public int hashCode() {
        return 1539057563;
    }

    public String toString() {
        return "None";
    }
}
