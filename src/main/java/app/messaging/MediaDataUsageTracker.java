/*
 * Counts the bytes of media transfers reported through the DataUsageListener callbacks and fires a
 * "fup_check" event once the running total reaches a configured limit. recordTransfer returns
 * early unless a feature flag is on and the limit is positive, then filters by content type. It
 * adds to the shared counter under the object's lock and resets the counter before triggering, so
 * each crossing of the limit fires once.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Locale;
import java.util.Map;

public final class MediaDataUsageTracker implements DataUsageListener
{
    /**
     * Bytes counted since the last trigger; read and written only inside synchronized (this).
     */
    public long dataUsageBytes;
    public final ServiceLocator7 dataSaverProvider;
    public final ServiceLocator7 fupCheckerProvider;
    public final ServiceLocator7 mobileConfigProvider;
    
    public MediaDataUsageTracker() {
        this.fupCheckerProvider = ProviderFactory2.create(131991);
        this.mobileConfigProvider = ProviderFactory2.create(131162);
        this.dataSaverProvider = ProviderFactory2.create(16573);
    }
    
    @Override
    public void onParamsUpdated(final FbUserSession fbUserSession, final Map map) {
    }
    
    @Override
    public void onSessionClosed(final FbUserSession fbUserSession) {
    }
    
    @Override
    public void recordTransfer(final FbUserSession fbUserSession, String lowerCase, final long n) {
        NullChecks.requireNonNullArgument(fbUserSession);
        if (!((FeatureFlags8)ServiceLocator7.get(this.mobileConfigProvider)).isEnabled("show_videos_in_basic_mode")) {
            return;
        }
        // The config value is in megabytes: for example, 50 becomes 50 * 1024 * 1024 = 52,428,800
        // bytes. A value of zero or less turns tracking off.
        final long n2 = CoroutineUtils.getConfigLong(MobileConfigProvider.getConfig(), 36591978918052253L) * 1024L * 1024L;
        if (n2 <= 0L) {
            return;
        }
        // The root locale keeps the lowercasing independent of the device language, so "Video/MP4"
        // matches "video/".
        lowerCase = lowerCase.toLowerCase(Locale.ROOT);
        if (!lowerCase.startsWith("video/") && !lowerCase.startsWith(StringTable12.lookup(102)) && !lowerCase.startsWith("image/")) {
            return;
        }
        synchronized (this) {
            // With a 30 MB limit, transfers of 20 MB and then 15 MB bring the total to 35 MB,
            // which is at least 30. The counter then drops to zero and the event fires, and the 5
            // MB excess is not carried over.
            if ((this.dataUsageBytes += n) < n2) {
                return;
            }
            // The event is triggered after the lock is released, so the dispatcher never runs
            // while this object is locked.
            this.dataUsageBytes = 0L;
        }
        ((EventDispatcher2)ServiceLocator7.get(this.fupCheckerProvider)).trigger(fbUserSession, "fup_check");
    }
}
