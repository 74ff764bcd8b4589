/*
 * Stateless singleton NudgeEligibility; instances compare equal, share a constant hash code and
 * print as "NoEligibleNudge".
 */
package app.messaging;

public final class NoEligibleNudgeState implements NudgeEligibility {
    public static final NoEligibleNudgeState INSTANCE = new NoEligibleNudgeState();

    public NoEligibleNudgeState() {
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof NoEligibleNudgeState);
    }

    public int hashCode() {
        return -469831424;
    }

    public String toString() {
        return "NoEligibleNudge";
    }
}
