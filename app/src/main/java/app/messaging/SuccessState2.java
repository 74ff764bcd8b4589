/*
 * A stateless UI state printed as "SUCCESS". Its instances are all equal, differ from
 * SuccessStatus, and share one fixed hash.
 */
package app.messaging;

public final class SuccessState2 implements UiState2 {
    public static final SuccessState2 INSTANCE = new SuccessState2(0);

    public SuccessState2() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SuccessState2);
    }

    @Override
    public final int hashCode() {
        return -1408727663;
    }

    @Override
    public final String toString() {
        return "SUCCESS";
    }

    public SuccessState2(int i) {
    }
}
