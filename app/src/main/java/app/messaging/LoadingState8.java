/*
 * A stateless UI state that prints "LOADING". All of its instances are equal, but it is never
 * equal to LoadingStatus2, which prints the same text.
 */
package app.messaging;

public final class LoadingState8 implements UiState2 {
    public static final LoadingState8 INSTANCE = new LoadingState8(0);

    public LoadingState8() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LoadingState8);
    }

    @Override
    public final int hashCode() {
        return 795092682;
    }

    @Override
    public final String toString() {
        return "LOADING";
    }

    public LoadingState8(int i) {
    }
}
