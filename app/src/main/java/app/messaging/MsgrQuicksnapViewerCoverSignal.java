/*
 * Whether the quicksnap viewer is covered by another surface (null until first known), and the
 * callback that is told when it becomes covered.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class MsgrQuicksnapViewerCoverSignal {
    public final Function0 onCovered;
    public Boolean covered;

    public MsgrQuicksnapViewerCoverSignal(Function0 onCovered) {
        this.onCovered = onCovered;
    }
}
