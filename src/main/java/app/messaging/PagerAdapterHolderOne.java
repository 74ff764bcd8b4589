/*
 * Final reference to one MediaViewerPagerAdapter, assigned once after the Object constructor runs.
 */
package app.messaging;

public final class PagerAdapterHolderOne {
    public final MediaViewerPagerAdapter adapter;

    public PagerAdapterHolderOne(MediaViewerPagerAdapter mediaViewerPagerAdapter) {
        super();
        this.adapter = mediaViewerPagerAdapter;
    }
}
