/*
 * Creates a RequestOwner from a Marker373 value, an AbrContextAwareConfiguration and a
 * HeroPlayerSetting, all passed in one call.
 */
package app.messaging;

import com.facebook.exoplayer.formatevaluator.configuration.AbrContextAwareConfiguration;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public interface AbrFactory {
    RequestOwner create(Marker373 selectorConfig, AbrContextAwareConfiguration variantFormatInfo, HeroPlayerSetting abrSettings);
}
