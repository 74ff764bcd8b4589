package app.messaging;

import java.util.List;

/**
 * Both raw lists and the fragment holder start null until they are assigned.
 */
public final class ViewerFragmentListHolder2 {
    public QuicksnapViewerFragmentHolderA fragmentHolder;
    public List firstItems;
    public List secondItems;
}
