/*
 * Pairs a MediaViewerPagerAdapter with a LayoutWidthHolder; the constructor takes the adapter
 * first, though the fields list width first.
 */
package app.messaging;

public final class PagerLayoutHolder {
    public final LayoutWidthHolder layoutWidth;
    public final MediaViewerPagerAdapter pagerAdapter;

    public PagerLayoutHolder(MediaViewerPagerAdapter pagerAdapter, LayoutWidthHolder layoutWidthHolder) {
        this.layoutWidth = layoutWidthHolder;
        this.pagerAdapter = pagerAdapter;
    }
}
