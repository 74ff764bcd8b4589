/*
 * Declares applying a HeroPlayerSetting to a VideoPrefetchRequest and putting one string key and
 * value into an ArrayMap.
 */
package app.messaging;

import android.util.ArrayMap;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

/**
 * What HeroSettingsAdapter implements: applySetting, putStringEntry.
 */
public interface HeroSettingsDelegate {
    void applySetting(VideoPrefetchRequest videoPrefetchRequest, HeroPlayerSetting heroPlayerSetting);

    void putStringEntry(ArrayMap arrayMap, String key, String value);
}
