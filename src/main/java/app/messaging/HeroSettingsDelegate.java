/*
 * A view that HeroSettingsAdapter implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import android.util.ArrayMap;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public interface HeroSettingsDelegate {
    void putStringEntry(ArrayMap arrayMap, String key, String value);

    void applySetting(VideoPrefetchRequest videoPrefetchRequest, HeroPlayerSetting heroPlayerSetting);
}
