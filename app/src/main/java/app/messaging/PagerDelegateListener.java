/*
 * Forwards each scrolled position to PagerHost.setCurrentPage and ignores both the isFirst flag
 * and scroll state changes.
 */
package app.messaging;

public final class PagerDelegateListener implements OffsetListener {
    public final PagerHost pager;

    public PagerDelegateListener(PagerHost pagerHost) {
        this.pager = pagerHost;
    }

    @Override
    public final void onPageScrolled(int position, boolean isFirst) {
        this.pager.setCurrentPage(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
