/*
 * Holds one MediaViewerPagerAdapter in a final field that the constructor sets and nothing
 * reassigns.
 */
package app.messaging;

public final class PagerAdapterHolderTwo {
    public final MediaViewerPagerAdapter adapter;

    public PagerAdapterHolderTwo(MediaViewerPagerAdapter mediaViewerPagerAdapter) {
        super();
        this.adapter = mediaViewerPagerAdapter;
    }
}
