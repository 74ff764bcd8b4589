/*
 * Keeps a per-user attested credential string and a verified flag. Every write goes to the user
 * session's preferences and, when persist is true, also to a shared preferences store that is
 * obtained lazily. With persist off, the shared store is never touched. With persist on, reads
 * reconcile the two sides so that either copy can restore the other.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

public final class GarvoriaWebviewCredentialStore extends CredentialStore {
    public final FbUserSession userSession;
    public final boolean persist;
    public final LazyValue4 prefsHolder;
    public final String credentialKey;
    public final String flagKey;

    public GarvoriaWebviewCredentialStore(FbUserSession userSession, boolean persist) {
        this.userSession = userSession;
        this.persist = persist;
        // Lazy, so the shared store is obtained only when a persist branch first calls getValue.
        this.prefsHolder = LazyFactory2.lazy(new ConstantProvider(137));
        // The cast needs an FbUserSessionImpl. The user id is appended to both keys, so user 42
        // gives garvoria_webview_mfa_attested_credential_42.
        String id = ((FbUserSessionImpl) userSession).userId;
        this.credentialKey = Strings2.concatStrings("garvoria_webview_mfa_attested_credential_", id);
        this.flagKey = Strings2.concatStrings("garvoria_webview_mfa_attested_credential_flag_", id);
    }

    @Override
    public String getSessionId() {
        // Session id and account id are both the same user id taken from the session.
        return ((FbUserSessionImpl) this.userSession).userId;
    }

    @Override
    public String getAccountId() {
        return ((FbUserSessionImpl) this.userSession).userId;
    }

    @Override
    public String loadCredential() {
        String value = SessionPreferences.getStringValue(this.userSession, this.credentialKey, "");
        // An empty or missing session value counts as absent.
        String result = value.length() > 0 ? value : null;
        if (!this.persist) {
            return result;
        }
        // When persisting, the session store and the shared prefs are kept in sync.
        LazyValue4 lazyHolder = this.prefsHolder;
        PrefsStore prefs = (PrefsStore) lazyHolder.getValue();
        // The session is empty, so the shared store is checked; a value found there is copied into
        // the session so the next read finds it directly.
        if (result == null) {
            String stored = prefs.getString(this.credentialKey, "");
            if (stored.length() > 0) {
                SessionPreferences.setStringValue(this.userSession, this.credentialKey, stored);
                return stored;
            }
            return null;
        }
        // The session has a value, so the shared copy is rewritten only when it differs, which
        // keeps repeated reads from writing each time.
        if (!result.equals(prefs.getString(this.credentialKey, ""))) {
            PrefsEditor editor = ((PrefsStore) lazyHolder.getValue()).edit();
            editor.putString(this.credentialKey, result);
            editor.apply();
        }
        return result;
    }

    @Override
    public void markVerified() {
        FbUserSession session = this.userSession;
        String key = this.flagKey;
        SessionPreferences.setBooleanValue(session, key, true);
        if (!this.persist) {
            return;
        }
        // The flag is only ever set to true; nothing in this class clears it.
        PrefsEditor editor = ((PrefsStore) this.prefsHolder.getValue()).edit();
        editor.putBoolean(key, true);
        editor.apply();
    }

    @Override
    public void storeCredential(String value) {
        FbUserSession session = this.userSession;
        String key = this.credentialKey;
        // The session write happens first in every case; the shared copy follows only when
        // persisting.
        SessionPreferences.setStringValue(session, key, value);
        if (!this.persist) {
            return;
        }
        PrefsEditor editor = ((PrefsStore) this.prefsHolder.getValue()).edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public boolean isVerified() {
        boolean sessionVal = SessionPreferences.getBooleanValue(this.userSession, this.flagKey);
        if (!this.persist) {
            return sessionVal;
        }
        LazyValue4 lazyHolder = this.prefsHolder;
        PrefsStore prefs = (PrefsStore) lazyHolder.getValue();
        boolean prefVal = prefs.getBoolean(this.flagKey, false);
        // A true on either side wins. A true session flag is pushed to the shared store if missing
        // there, and a true found only in the shared store is copied into the session. Both false
        // gives false.
        if (sessionVal) {
            if (!prefVal) {
                PrefsEditor editor = ((PrefsStore) lazyHolder.getValue()).edit();
                editor.putBoolean(this.flagKey, true);
                editor.apply();
            }
            return true;
        }
        if (!prefVal) {
            return false;
        }
        SessionPreferences.setBooleanValue(this.userSession, this.flagKey, true);
        return true;
    }
}
