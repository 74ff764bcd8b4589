/*
 * Holds the context that the Google advertising ID is looked up with, and the ID that
 * AdvertisingInfoFetchTask stores (null while unknown or when ad tracking is limited).
 */
package app.messaging;

import android.content.Context;

public final class AdvertisingInfoFetcher {
    public final Context context;
    public String advertisingId;

    public AdvertisingInfoFetcher(Context context) {
        this.context = context;
    }
}
