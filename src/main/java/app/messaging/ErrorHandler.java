/*
 * One error callback serving two kinds of target, chosen by the type code. Type 0 forwards the
 * throwable to a FutureCallback3. Any other type logs the failure and, if the WatchPartyDataSource
 * target is active, updates its match details with null.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ErrorHandler implements ResponseCallback {

    public final int type;

    public final Object target;

    public ErrorHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // app.messaging.ResponseCallback
    public final void onError(Throwable throwable) {
        if (this.type != 0) {
            Logger4.error("WatchPartyBannerDataSource", "Failed to fetch watch party match details", throwable);
            WatchPartyDataSource watchPartyDataSource = (WatchPartyDataSource) this.target;
            ConcurrentHashMap concurrentHashMap = WatchPartyDataSource.cache;
            if (watchPartyDataSource.active.get()) {
                watchPartyDataSource.updateMatchDetails(null);
            }
            return;
        }
        ((FutureCallback3) this.target).onFailure(throwable);
    }
}
