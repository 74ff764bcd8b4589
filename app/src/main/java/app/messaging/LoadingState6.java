/*
 * Field-less loading sheet state shared through INSTANCE; any LoadingState6 equals any other,
 * which the fixed hash respects.
 */
package app.messaging;

public final class LoadingState6 extends SheetState {
    public static final LoadingState6 INSTANCE = new LoadingState6(0);

    public LoadingState6() {}

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LoadingState6;
    }

    @Override
    public int hashCode() {
        return 33519729;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public LoadingState6(int i) {}
}
