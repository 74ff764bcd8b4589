/*
 * Notified when suggested-reply preferences change, with a timestamp and an enabled flag.
 */
package app.messaging;

/**
 * What PrefetchSettingsListener implements: onSuggestedReplyPrefsChanged.
 */
public interface SuggestedReplyPrefsCallback {
    void onSuggestedReplyPrefsChanged(long timestamp, boolean enabled);
}
