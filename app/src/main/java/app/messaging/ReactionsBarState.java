/*
 * Holds the container id for the reactions bar and the fragment manager last used to show it.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

public final class ReactionsBarState
implements Marker48 {
    public final int containerId;
    /**
     * Set by showReactionsBar each time the bar is added.
     */
    public FragmentManager fragmentManager;

    public ReactionsBarState(int n) {
        this.containerId = n;
    }
}
