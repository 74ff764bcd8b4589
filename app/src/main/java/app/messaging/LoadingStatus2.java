/*
 * A stateless status value that prints "LOADING". Its instances are equal to each other, not to
 * LoadingState8, and share one constant hash.
 */
package app.messaging;

public final class LoadingStatus2 implements StatusState {
    public static final LoadingStatus2 INSTANCE = new LoadingStatus2(0);

    public LoadingStatus2() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LoadingStatus2);
    }

    @Override
    public final int hashCode() {
        return -2033545347;
    }

    @Override
    public final String toString() {
        return "LOADING";
    }

    public LoadingStatus2(int i) {
    }
}
