/*
 * Combines a PresenceLabels holder with primary and secondary text. The enabled state is not
 * stored: MessagingUtils.isEnabled computes it from this object, as it does for PresenceSummary.
 */
package app.messaging;

public final class PresenceInfo extends BaseModelWithTree implements FooterApi {
    @Override
    public HrefApi getPresenceLabels() {
        return (HrefApi) getCachedNullableTree(797984391, PresenceLabels.class, -1959928241);
    }

    @Override
    public final String getPrimaryText() {
        return getCachedNullableString(-1161569546);
    }

    @Override
    public final String getSecondaryText() {
        return getCachedNullableString(-146689571);
    }

    @Override
    public final boolean isEnabled() {
        return MessagingUtils.isEnabled(this);
    }

    public PresenceInfo(int i, int[] iArr) {
        super(i, iArr);
    }
}
