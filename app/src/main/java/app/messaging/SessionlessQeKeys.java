/*
 * Builds three preference keys: sessionlessPrefs as a child of the root key, and two leaf keys
 * under it for the last fetch time and the last fetch locale.
 */
package app.messaging;

public abstract class SessionlessQeKeys {
    
    public static final PrefKey lastFetchLocaleKey;
    public static final PrefKey lastFetchTimeKey;
    public static final PrefKey sessionlessPrefs;
    
    static {
        sessionlessPrefs = (PrefKey) PrefNamespace.rootKey.child("sessionlessqe/");
        lastFetchTimeKey = (PrefKey) SessionlessQeKeys.sessionlessPrefs.child("last_fetch_time_ms");
        lastFetchLocaleKey = (PrefKey) SessionlessQeKeys.sessionlessPrefs.child("last_fetch_locale");
    }
}
