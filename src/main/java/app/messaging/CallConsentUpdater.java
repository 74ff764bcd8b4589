/*
 * Stores a call consent value for a thread key in the static map on
 * B2PCallConsentThreadSettingsRow, once per matching entry.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.plugins.b2pcallconsent.threadsettings.B2PCallConsentThreadSettingsRow;

import java.util.Map;
import java.util.Set;

public final class CallConsentUpdater {
    public FbUserSession userSession;
    public LazyProvider4 provider;
    public Map map;
    public Set entries;

    public static final void updateCallConsent(CallConsentUpdater callConsentUpdater, Boolean bool, String str) {
        for (ConsentRowEntry entry : (Set<ConsentRowEntry>) callConsentUpdater.entries) {
            // The check runs inside the loop, so with an empty set a null str goes unnoticed.
            ArgChecks.checkNotNull(str);
            String threadKey = entry.threadKey;
            if (str.equals(threadKey)) {
                // The map is static, so every reader sees the change; entries sharing a key just
                // write the same value again.
                B2PCallConsentThreadSettingsRow.consentStates.put(threadKey, bool);
            }
        }
    }
}
