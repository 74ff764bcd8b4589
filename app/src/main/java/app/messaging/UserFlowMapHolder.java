package app.messaging;

import com.facebook.quicklog.reliability.UserFlowLogger;

import java.util.Map;

/**
 * Holds a UserFlowLogger reference alongside a raw Map; both start null.
 */
public final class UserFlowMapHolder {
    public UserFlowLogger userFlowLogger;
    public Map map;
}
