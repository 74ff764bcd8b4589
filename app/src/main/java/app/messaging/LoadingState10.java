/*
 * Marker412 state meaning loading: every LoadingState10 equals every other, which matches the
 * constant hashCode, so INSTANCE compares equal to any new instance.
 */
package app.messaging;

public final class LoadingState10 implements Marker412 {

    public LoadingState10() {
    }

    public LoadingState10(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState10);
    }

    @Override
    public final int hashCode() {
        return 330221716;
    }

    @Override
    public final String toString() {
        return "Loading";
    }


    public static final LoadingState10 INSTANCE = new LoadingState10(0);
}
