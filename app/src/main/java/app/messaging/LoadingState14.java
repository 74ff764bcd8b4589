/*
 * Loading prompt state; all instances are equal by type and share one constant hash.
 */
package app.messaging;

public final class LoadingState14 extends PromptState {
    /**
     * Shared instance used instead of allocating new loading states.
     */
    public static final LoadingState14 INSTANCE = new LoadingState14(0);

    public LoadingState14() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LoadingState14;
    }

    @Override
    public int hashCode() {
        return -361386874;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public LoadingState14(int i) {
    }
}
