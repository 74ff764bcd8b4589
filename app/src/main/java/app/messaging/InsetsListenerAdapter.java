package app.messaging;

public final class InsetsListenerAdapter implements KeyEventFilter {
    public final QuadFunction callback;


    public InsetsListenerAdapter(QuadFunction listener) {
        callback = listener;
    }

    /**
     * Always returns false, so a OneShotInsetsListener using this adapter never removes itself
     * after a normal pass.
     */
    @Override
    public boolean handleKeys(int systemWindowInsetLeft, int systemWindowInsetTop, int systemWindowInsetRight, int bottom) {
        this.callback.invoke(systemWindowInsetLeft, systemWindowInsetTop, systemWindowInsetRight, bottom);
        return false;

    }
}
