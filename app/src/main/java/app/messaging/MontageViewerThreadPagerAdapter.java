/*
 * The montage viewer's pager over threads; forceRefresh makes it rebind its pages once (it is set
 * after an item is deleted and cleared again afterwards).
 */
package app.messaging;

public class MontageViewerThreadPagerAdapter {
    public boolean forceRefresh;
}
