/*
 * Formats how long ago a timestamp was as a localized label from string resources, choosing
 * minutes, hours or days by size. formatElapsedTime subtracts the timestamp from the time
 * provider's current time. It returns a fixed fallback label when the timestamp is not positive or
 * when less than a whole minute has passed. getJustNowLabel returns a fixed label directly.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

public final class RelativeTimeFormatter4 {
    public final Context context;
    public final ServiceLocator7 timeProvider;
    public final ServiceLocator7 clockProvider;
    public final ServiceLocator7 settingsProvider;

    @NeverInline
    public RelativeTimeFormatter4(Context context) {
        Preconditions2.checkNotNull(context);
        this.context = context;
        // The provider returned by this call is not stored.
        ContextualProviderFactory.get(context, 65694);
        this.clockProvider = ServiceLocator8.get(114788);
        this.timeProvider = ProviderFactory.createTimeProvider();
        this.settingsProvider = ProviderFactory2.get(164469);
    }

    @NeverInline
    public final String getJustNowLabel(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        ServiceLocator7.ensureOpen(this.settingsProvider);
        return this.context.getString(2132028314);
    }

    public final String formatElapsedTime(FbUserSession fbUserSession, long timestampMs) {
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        ServiceLocator7.ensureOpen(this.settingsProvider);
        // A timestamp of zero or below skips the calculation and gets the fallback label.
        if (timestampMs > 0) {
            long elapsed = ServiceLocator7.getTime(this.timeProvider) - timestampMs;
            TimeUnit milliseconds = TimeUnit.MILLISECONDS;
            // toMinutes truncates, so 59 seconds gives 0 and the fallback label. A timestamp in
            // the future gives a negative elapsed time and also ends at the fallback.
            long minutes = milliseconds.toMinutes(elapsed);
            if (minutes > 0) {
                // Shows minutes below an hour, hours below a day, days otherwise
                Context context;
                int resourceId;
                // The minutes variable is reused for hours and days. For example, 90 minutes is
                // not below 60, so it becomes 1 hour and the hour resource is used; 30 hours is
                // not below 24, so it becomes 1 day.
                if (minutes < 60) {
                    context = this.context;
                    resourceId = 2132028318;
                } else {
                    minutes = milliseconds.toHours(elapsed);
                    if (minutes < 24) {
                        context = this.context;
                        resourceId = 2132028317;
                    } else {
                        minutes = milliseconds.toDays(elapsed);
                        context = this.context;
                        resourceId = 2132028316;
                    }
                }
                return UiHelpers.getString(context, minutes, resourceId);
            }
        }
        return this.context.getString(2132028315);
    }
}
