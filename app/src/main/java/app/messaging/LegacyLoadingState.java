/*
 * Legacy loading state whose instances are all equal. Its fixed hash code keeps hashing consistent
 * with equals, and toString gives LegacyLoading.
 */
package app.messaging;

public final class LegacyLoadingState implements LoadingState17 {
    public static final LegacyLoadingState INSTANCE = new LegacyLoadingState(0);

    public LegacyLoadingState() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LegacyLoadingState);
    }

    @Override
    public int hashCode() {
        return 1418634087;
    }

    @Override
    public String toString() {
        return "LegacyLoading";
    }

    public LegacyLoadingState(int i) {
    }
}
