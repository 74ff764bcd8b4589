/*
 * Fetches the Google advertising ID info for the fetcher's context and stores the ID on the
 * fetcher. It stores null instead when the limitAdTracking flag read from the info is set. Any
 * exception, including a failed lookup, is swallowed and leaves the stored value untouched.
 */
package app.messaging;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingInfoFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "AdvertisingInfoUtil$googleAdId$2";
    public final AdvertisingInfoFetcher fetcher;

    public AdvertisingInfoFetchTask(AdvertisingInfoFetcher advertisingInfoFetcher) {
        this.fetcher = advertisingInfoFetcher;
    }

    @Override
    public final void run() {
        try {
            AdvertisingInfoFetcher advertisingInfoFetcher = this.fetcher;
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(advertisingInfoFetcher.context);
            synchronized (advertisingInfoFetcher) {
                boolean limitAdTracking = info.isLimitAdTrackingEnabled();
                // When limitAdTracking is true the stored ID becomes null rather than keeping an
                // older value; otherwise it is info.getId().
                advertisingInfoFetcher.advertisingId = !limitAdTracking ? info.getId() : null;
            }
        } catch (Exception unused) {
        }
    }
}
