/*
 * Prompt state for a "not now" choice; all instances are equal by type and share one constant
 * hash.
 */
package app.messaging;

public final class NotNowState2 extends PromptState {
    /**
     * Shared instance; new instances also compare equal to it.
     */
    public static final NotNowState2 INSTANCE = new NotNowState2(0);

    public NotNowState2() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NotNowState2;
    }

    @Override
    public int hashCode() {
        return 1570166393;
    }

    @Override
    public String toString() {
        return "NotNow";
    }

    public NotNowState2(int i) {
    }
}
