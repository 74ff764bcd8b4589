/*
 * Creates a PlayerComponent from a HeroPlayerSetting and returns it.
 */
package app.messaging;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public interface PlayerFactory2 {
    PlayerComponent create(HeroPlayerSetting callbacks);
}
