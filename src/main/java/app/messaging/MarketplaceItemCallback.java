/*
 * Receives a marketplace item fetch for a thread banner, binds the item into two of the banner's
 * presenters, and then marks the item as loaded. Success and failure both set itemLoaded and then
 * call MarketplaceThreadBanner.update with the stored context and listeners. Only failure also
 * sets itemFailed.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketplace.banner.plugins.marketplacethreadbanner.MarketplaceThreadBanner;

public final class MarketplaceItemCallback implements FutureCallback2 {
    public final MarketplaceThreadBanner banner;
    public final Context $context;
    public final BannerUpdateListener $listener;
    public final MarketplaceBannerHost $animatedListener;

    /**
     * The constructor takes the banner second and the MarketplaceBannerHost before the
     * BannerUpdateListener.
     */
    public MarketplaceItemCallback(Context arg0, MarketplaceThreadBanner arg1, MarketplaceBannerHost arg2, BannerUpdateListener arg3) {
        this.banner = arg1;
        this.$context = arg0;
        this.$listener = arg3;
        this.$animatedListener = arg2;
    }

    public void handleResult(ArchiveGridResult archiveGridResult) {
        // A null result binds nothing but still marks the item loaded and updates the banner.
        if (archiveGridResult != null) {
            AppComponentHolder bindings = MarketplaceThreadBanner.getComponents(this.banner);
            Object data = archiveGridResult.getData();
            // A result without data fails here instead of binding a null item.
            Preconditions2.requireNotNull(data);
            MarketplaceItem it = (MarketplaceItem) data;
            ((ItemPresenter) ServiceLocator7.get(bindings.tenth)).bindItem(it);
            ((MessagePresenter) ServiceLocator7.get(bindings.twentyNinth)).setItem(it);
        }
        MarketplaceThreadBanner thisRef = this.banner;
        // itemLoaded is set before update runs, so update sees the item as settled.
        thisRef.itemLoaded = true;
        FbUserSession session = thisRef.session;
        Context refObj = this.$context;
        BannerUpdateListener listener = this.$listener;
        MarketplaceThreadBanner.update(refObj, session, thisRef, this.$animatedListener, listener);
    }

    @Override
    public void onFailure(Throwable throwable) {
        Preconditions2.checkNotNull(throwable);
        Logger4.warn("MarketplaceBannerObserver", "item onFailure: ", throwable);
        MarketplaceThreadBanner thisRef = this.banner;
        thisRef.itemLoaded = true;
        // itemFailed is set in addition to itemLoaded, so update can tell a failed load from a
        // successful one.
        thisRef.itemFailed = true;
        FbUserSession session = thisRef.session;
        Context refObj = this.$context;
        BannerUpdateListener listener = this.$listener;
        MarketplaceThreadBanner.update(refObj, session, thisRef, this.$animatedListener, listener);
    }

    @Override
    public void onSuccess(Object object) {
        handleResult((ArchiveGridResult) object);
    }
}
