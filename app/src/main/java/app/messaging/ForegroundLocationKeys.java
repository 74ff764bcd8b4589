/*
 * Builds prefsRoot under the root namespace and two leaf keys beneath it, whose names end in _sec.
 */
package app.messaging;

public abstract class ForegroundLocationKeys {
    
    public static final PrefKey lastLsPingKey;
    public static final PrefKey lastNmeaRequestKey;
    public static final PrefKey prefsRoot;
    
    static {
        prefsRoot = RuntimeHelpers.prefKey(PrefNamespace.root, "foreground_location/");
        // Both leaf keys read prefsRoot, so its assignment must come first; static initializers
        // run in order and would otherwise see null.
        lastNmeaRequestKey = RuntimeHelpers.prefKey(ForegroundLocationKeys.prefsRoot, "last_nmea_request_time_sec");
        lastLsPingKey = RuntimeHelpers.prefKey(ForegroundLocationKeys.prefsRoot, "last_ls_settings_ping_attempt_sec");
    }
}
