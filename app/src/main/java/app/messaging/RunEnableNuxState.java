/*
 * BottomSheetState marker with no fields. Equality by type, a fixed hash and the printed name
 * "RunEnableNux" make every instance interchangeable with INSTANCE.
 */
package app.messaging;

public final class RunEnableNuxState implements BottomSheetState {
    public static final RunEnableNuxState INSTANCE = new RunEnableNuxState(0);

    public RunEnableNuxState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof RunEnableNuxState;
    }

    @Override
    public int hashCode() {
        return -520197359;
    }

    @Override
    public String toString() {
        return "RunEnableNux";
    }

    public RunEnableNuxState(int i) {
    }
}
