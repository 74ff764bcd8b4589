package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

/**
 * Smart fetch condition "scan_profile": the request's scan profile equals profile.
 */
public final class ScanProfileCondition extends Condition {
    public String profile;
}
