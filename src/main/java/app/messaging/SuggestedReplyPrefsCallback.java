/*
 * A view that PrefetchSettingsListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface SuggestedReplyPrefsCallback {
    void onSuggestedReplyPrefsChanged(long timestamp, boolean enabled);
}
