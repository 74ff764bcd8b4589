/*
 * Summarises presence with a list of action items, a title, a subtitle and nested presence
 * details. The enabled state is not a stored field: MessagingUtils.isEnabled computes it from this
 * object.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PresenceSummary extends BaseModelWithTree implements RankTypeModelType {
    public PresenceSummary(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ImmutableList getActionItems() {
        // Builds a cached list of ActionItemTree entries from a single key.
        return getCachedTreeList(3064992, ActionItemTree.class, -1189786455);
    }

    @Override
    public final String getTitle() {
        return getCachedNullableString(2122468238);
    }

    @Override
    public final PresenceDetailsType getPresenceDetails() {
        return (PresenceDetailsType) getCachedNullableTree(1837623320, PresenceDetails.class, 887723260);
    }

    @Override
    public final String getSubtitle() {
        return getCachedNullableString(277425268);
    }

    @Override
    public final boolean isEnabled() {
        return MessagingUtils.isEnabled(this);
    }
}
