/*
 * Stateless loading marker: every LoadingState5 equals every other and shares one fixed hash, so
 * the INSTANCE singleton can represent them all.
 */
package app.messaging;

public final class LoadingState5 extends SimpleState {
    public static final LoadingState5 INSTANCE = new LoadingState5(0);

    public LoadingState5() {}

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState5);
    }

    @Override
    public int hashCode() {
        return 1760987412;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public LoadingState5(int i) {}
}
