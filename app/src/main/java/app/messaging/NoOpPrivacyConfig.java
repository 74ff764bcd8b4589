/*
 * PrivacyConfigSource that always reports the privacy notice as not shown.
 */
package app.messaging;

public final class NoOpPrivacyConfig implements PrivacyConfigSource {
    @Override
    public boolean isPrivacyNoticeShown() {
        return false;
    }
}
