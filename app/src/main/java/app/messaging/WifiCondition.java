package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

/**
 * Smart fetch condition "wifi": whether the device is on wifi equals enabled.
 */
public final class WifiCondition extends Condition {
    public boolean enabled;
}
