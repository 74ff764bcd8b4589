/*
 * Mutable search render state with two values, a result source, an error and a loading state, all
 * starting at their defaults.
 */
package app.messaging;

public final class SearchRenderState {
    public Object first;
    public Object second;
    public ResultSource resultSource;
    public Throwable error;
    public LoadingState2 loadingState;

    public SearchRenderState() {}

    public SearchRenderState(int i) {}
}
