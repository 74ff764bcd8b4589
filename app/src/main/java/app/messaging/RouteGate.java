/*
 * Pairs search state with a sticker data source; isEnabled always returns true.
 */
package app.messaging;

public final class RouteGate implements EnabledProvider {
    public SearchState searchState;
    public StickerDataSource stickerDataSource;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
