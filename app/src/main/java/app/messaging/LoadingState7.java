/*
 * Loading view state whose instances all compare equal and share one fixed hash code, so LOADING
 * matches any other LoadingState7; toString gives Loading.
 */
package app.messaging;

public final class LoadingState7 implements ViewState {
    public static final LoadingState7 LOADING = new LoadingState7(0);

    public LoadingState7() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoadingState7;
    }

    @Override
    public int hashCode() {
        return 1886428068;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public LoadingState7(int i) {
    }
}
