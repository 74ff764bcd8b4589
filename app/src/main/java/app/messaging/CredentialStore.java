/*
 * Works on DBLFacebookCredentials by string key for lookup, presence, expiry and validity checks
 * and removal, while listCredentials takes no key and returns a raw ArrayList.
 */
package app.messaging;

import com.facebook.auth.credentials.DBLFacebookCredentials;

import java.util.ArrayList;

public interface CredentialStore {
    DBLFacebookCredentials getCredentials(String str);

    boolean hasCredentials(String str);

    boolean isExpired(String str);

    boolean isValid(String str);

    ArrayList listCredentials();

    void removeCredentials(String str);
}
