/*
 * A field-less VoiceAction, equal by type to every other instance and carrying a constant
 * hashCode. VoicePreviewActionRouter does not handle this action itself, so it reaches the
 * router's delegate store.
 */
package app.messaging;

public final class OpenBrowserCredentialStoreAction implements VoiceAction {

    public static final OpenBrowserCredentialStoreAction INSTANCE = new OpenBrowserCredentialStoreAction(0);

    public OpenBrowserCredentialStoreAction() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenBrowserCredentialStoreAction);
    }

    @Override
    public int hashCode() {
        return -1022108411;
    }

    @Override
    public String toString() {
        return "OpenBrowserCredentialStore";
    }

    public OpenBrowserCredentialStoreAction(int i) {
    }
}
