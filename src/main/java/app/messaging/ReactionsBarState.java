package app.messaging;

public final class ReactionsBarState
implements Marker48 {
    /**
     * Container the bar fragment is added to. fragmentManager is overwritten by every
     * showReactionsBar call.
     */
    public final int containerId;
    public FragmentStack fragmentManager;

    public ReactionsBarState(int n) {
        this.containerId = n;
    }
}
