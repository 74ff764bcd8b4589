/*
 * The store that PrefsCredentialStore extends under the name CredentialStore, which the first
 * commit also gives to an interface (CredentialStore.java); it stands here under its own name.
 */
package app.messaging;

public abstract class CredentialStore2 {
    public abstract String getSessionId();

    public abstract String getAccountId();

    public abstract String loadCredential();

    public abstract void markVerified();

    public abstract void storeCredential(String value);

    public abstract boolean isVerified();
}
