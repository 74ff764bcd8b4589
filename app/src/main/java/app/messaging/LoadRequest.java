package app.messaging;

/**
 * A request to load one page: its index, whether it is the last page and whether it is a fallback
 * load (PreviewLoadPolicy fills one per page).
 */
public class LoadRequest implements LoadResult4 {
    public int index;
    public boolean isLast;
    public boolean isFallback;

    public LoadRequest() {
    }
}
