/*
 * Exposes a PageInfo that is built by CardUpdater.buildPageInfo from this tree.
 */
package app.messaging;

public final class VideoNode6 extends GraphQlTree implements VideoFields {
    public VideoNode6(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PageInfo getPageInfo() {
        return CardUpdater.buildPageInfo(this);
    }
}
