/*
 * Stateless singleton NudgeReason; any instance equals any other, hashes to one constant and
 * prints as "StreakAtRisk".
 */
package app.messaging;

public final class StreakAtRiskState implements NudgeReason {
    public static final StreakAtRiskState INSTANCE = new StreakAtRiskState();

    public StreakAtRiskState() {
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof StreakAtRiskState);
    }

    public int hashCode() {
        return -113736814;
    }

    public String toString() {
        return "StreakAtRisk";
    }
}
