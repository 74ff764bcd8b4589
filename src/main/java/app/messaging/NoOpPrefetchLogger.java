/*
 * Prefetch logger that discards every event and ignores applied settings.
 */
package app.messaging;

import android.util.ArrayMap;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public final class NoOpPrefetchLogger implements PrefetchLogger {
    @Override
    public void logEvent(final ArrayMap eventData, final String eventName, final String eventType) {
    }

    @Override
    public void onSettingsApplied(final VideoPrefetchRequest request, final HeroPlayerSetting heroConfig) {
    }
}
