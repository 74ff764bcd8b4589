package app.messaging;

/**
 * Receives view state changes: loading, shown, empty, error and hidden.
 */
public interface ViewStateListener {
    void onEmpty();

    void onErrorShown();

    void onHidden();

    void onLoading();

    void onShown();
}
