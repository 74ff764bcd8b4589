/*
 * Stateless singleton NudgeReason; all instances compare equal, share one constant hash and print
 * as "GeneralNeglect".
 */
package app.messaging;

public final class GeneralNeglectState implements NudgeReason {
    public static final GeneralNeglectState INSTANCE = new GeneralNeglectState();

    public GeneralNeglectState() {
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof GeneralNeglectState);
    }

    public int hashCode() {
        return 91427716;
    }

    public String toString() {
        return "GeneralNeglect";
    }
}
