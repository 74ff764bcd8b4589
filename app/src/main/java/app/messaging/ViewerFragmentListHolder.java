/*
 * Pairs a raw List with a QuicksnapViewerFragmentHolder; both fields start null.
 */
package app.messaging;

import java.util.List;

public final class ViewerFragmentListHolder {
    public List items;
    public QuicksnapViewerFragmentHolder viewerHolder;
}
