/*
 * Credential store backed by a single preferences store, keeping a credential string under
 * credentialKey and a verified flag under flagKey. The two id getters return fields set by the
 * caller, not values read from the preferences.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PrefsCredentialStore extends CredentialStore2 {
    public FbUserSession userSession;
    public String credentialId;
    public String credentialValue;
    public String credentialKey;
    public String flagKey;
    public PrefsStore prefs;

    @Override
    public String getSessionId() {
        return this.credentialId;
    }

    @Override
    public String getAccountId() {
        return this.credentialValue;
    }

    @Override
    public String loadCredential() {
        String result = this.prefs.getString(this.credentialKey, "");
        // An empty stored string, which includes a missing key, comes back as null.
        return result.length() > 0 ? result : null;
    }

    @Override
    public void markVerified() {
        PrefsEditor editor = this.prefs.getEditor();
        editor.putBoolean(this.flagKey, true);
        editor.apply();
    }

    @Override
    public void storeCredential(String value) {
        PrefsEditor editor = this.prefs.getEditor();
        editor.putString(this.credentialKey, value);
        editor.apply();
    }

    @Override
    public boolean isVerified() {
        // A flag that was never written reads as false.
        return this.prefs.getBoolean(this.flagKey, false);
    }
}
