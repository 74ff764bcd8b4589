/*
 * Adapts HeroSettingsDelegate calls to existing helpers: string entries go into the given ArrayMap
 * through PrefetchExperiment, and setting application starts a video prefetch.
 */
package app.messaging;

import android.util.ArrayMap;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public final class HeroSettingsAdapter implements HeroSettingsDelegate {
    @Override
    public void putStringEntry(ArrayMap arrayMap, String key, String value) {
        // The key must be non-null; the value is passed on unchecked.
        Preconditions2.checkNotNullParameter(key, 0);
        PrefetchExperiment.INSTANCE.put(arrayMap, key, value, 0);
    }
    @Override
    public void applySetting(VideoPrefetchRequest videoPrefetchRequest, HeroPlayerSetting heroPlayerSetting) {
        BottomSheetHelper2.startVideoPrefetch(videoPrefetchRequest, heroPlayerSetting);
    }
}
