/*
 * Skeleton loading state in which all instances are equal, hash to one constant and print as
 * Skeleton.
 */
package app.messaging;

public final class SkeletonState implements LoadingState17 {
    public static final SkeletonState INSTANCE = new SkeletonState(0);

    public SkeletonState() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SkeletonState);
    }

    @Override
    public int hashCode() {
        return -216652391;
    }

    @Override
    public String toString() {
        return "Skeleton";
    }

    public SkeletonState(int i) {
    }
}
