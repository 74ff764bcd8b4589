/*
 * Stateless StateBase marker with a shared INSTANCE; every instance equals every other, so a newly
 * created one behaves like INSTANCE.
 */
package app.messaging;

public final class AssetsUnavailableState extends StateBase {
    public static final AssetsUnavailableState INSTANCE;

    static {
        INSTANCE = new AssetsUnavailableState(0);
    }

    public AssetsUnavailableState() {
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof AssetsUnavailableState;
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with equals since all instances are equal.
        return -2115281216;
    }

    @Override
    public String toString() {
        return "AssetsUnavailable";
    }

    public AssetsUnavailableState(final int marker) {
    }
}
