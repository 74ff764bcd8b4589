/*
 * Turns connection-state changes into a banner shown through the thread view host, and turns retry
 * requests into the host's retry call. Each state code fills a BannerBuilder with its own title
 * string and, for some codes, an icon, a message or a click handler. The built model is shown
 * first, then the event is logged with the code through a logger resolved from the banner's
 * holder.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.messaging.connectivity.plugins.threadview.banner.ThreadViewConnectionStatusBanner;

public final class ConnectionStatusListener implements ConnectionStatusCallback {
    public final ThreadViewConnectionStatusBanner banner;
    public final Context context;
    public final ThreadViewHostCallback callbacks;

    public ConnectionStatusListener(Context context, ThreadViewConnectionStatusBanner threadViewConnectionStatusBanner, ThreadViewHostCallback threadViewHostCallback) {
        this.banner = threadViewConnectionStatusBanner;
        this.context = context;
        this.callbacks = threadViewHostCallback;
    }

    @Override
    public final void onRetryRequested(ConnectivityStatus connectivityStatus, ConnectivityInfo connectivityInfo, String str) {
        this.callbacks.onRetry();
    }

    @Override
    public final void onConnectionStateChanged(ConnectivityStatus connectivityStatus, ConnectivityInfo connectivityInfo, Integer num, String str) {
        ThreadViewConnectionStatusBanner threadViewConnectionStatusBanner = this.banner;
        Context context = this.context;
        BannerBuilder bannerBuilder;
        // The switch unboxes the Integer, so a null code throws NullPointerException.
        switch (num) {
            // Code 3 retries and returns early, so no banner is shown and nothing is logged.
            case 3:
                this.callbacks.onRetry();
                return;
            // Codes 2 and 4 get a title only, while codes 1 and 5 also get the default icon.
            case 2:
                bannerBuilder = new BannerBuilder(0);
                bannerBuilder.title = context.getString(2132021394);
                break;
            case 4:
                bannerBuilder = new BannerBuilder(0);
                bannerBuilder.title = context.getString(2132021410);
                break;
            case 1:
                bannerBuilder = new BannerBuilder(0);
                bannerBuilder.title = context.getString(2132032398);
                bannerBuilder.icon = IconResources.DEFAULT_ICON;
                break;
            case 5:
                bannerBuilder = new BannerBuilder(0);
                bannerBuilder.title = context.getString(2132018829);
                bannerBuilder.icon = IconResources.DEFAULT_ICON;
                break;
            // Any other code gets a title, a message and the banner's retry click listener.
            default:
                View.OnClickListener onClickListener = threadViewConnectionStatusBanner.retryClickListener;
                bannerBuilder = new BannerBuilder(0);
                bannerBuilder.title = context.getString(2132021396);
                bannerBuilder.message = context.getString(2132021397);
                bannerBuilder.onClick = onClickListener;
                break;
        }
        // The model is built only after the switch, so every path except retry shares the same
        // show and log steps.
        BannerModel bannerModel = new BannerModel(bannerBuilder);
        this.callbacks.showBanner(bannerModel);
        BannerLogger bannerLogger = (BannerLogger) ServiceLocator7.resolve(threadViewConnectionStatusBanner.bannerLoggerHolder);
        // Logged after the banner is shown, with FIRST mode and the raw code.
        bannerLogger.logEvent(LazyMode.FIRST, num);
    }
}
