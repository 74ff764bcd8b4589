/*
 * Stores a single MediaViewerPagerAdapter reference, supplied by the caller and fixed for the
 * holder's lifetime.
 */
package app.messaging;

public final class PagerAdapterHolderThree {
    public final MediaViewerPagerAdapter adapter;

    public PagerAdapterHolderThree(MediaViewerPagerAdapter mediaViewerPagerAdapter) {
        super();
        this.adapter = mediaViewerPagerAdapter;
    }
}
