/*
 * Models an inbox unit listing suggested actions for community admins: a fixed unit id, an item
 * type read from entryPoint, and public fields that callers fill in after construction. The
 * constructor only hands staticConfig and position to RowResult, so this class's own staticConfig
 * field starts null. Equality and hashing use the same four fields, suggestedActions,
 * staticConfig, lastSeenMs and title, and leave out entryPoint.
 */
package app.messaging;

import com.facebook.messaging.inbox.units.StaticUnitConfig;

import java.util.List;

public final class CommunityAdminSuggestedActionsUnit extends RowResult {
    public List suggestedActions;
    public StaticUnitConfig staticConfig;
    public long lastSeenMs;
    public String title;
    public InboxItemType entryPoint;

    @Override
    public String getUnitId() {
        return "COMMUNITY_ADMIN_SUGGESTED_ACTIONS";
    }

    @Override
    public InboxItemType getItemType() {
        // Returns null until entryPoint has been assigned.
        return this.entryPoint;
    }

    @Override
    public boolean matchesItem(BadgeSource threadViewCachedThreadInfo) {
        // This unit never claims a badge source, whatever is passed.
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CommunityAdminSuggestedActionsUnit) {
            CommunityAdminSuggestedActionsUnit communityAdminSuggestedActionsUnit = (CommunityAdminSuggestedActionsUnit) obj;
            if (!(Preconditions2.areEqual(this.suggestedActions, communityAdminSuggestedActionsUnit.suggestedActions) && Preconditions2.areEqual(this.staticConfig, communityAdminSuggestedActionsUnit.staticConfig) && this.lastSeenMs == communityAdminSuggestedActionsUnit.lastSeenMs && Preconditions2.areEqual(this.title, communityAdminSuggestedActionsUnit.title))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in the same order that equals checks them.
        int hashOfList = CoroutineUtils.hashOfList(this.suggestedActions);
        int hashCode = StringFormatter3.combineHash(this.staticConfig, hashOfList);
        return EventMatcher.combineLong(this.lastSeenMs, hashCode) + MiscUtils.hashCodeOrZero(this.title);
    }

    public CommunityAdminSuggestedActionsUnit(StaticUnitConfig staticConfig, Integer position) {
        super(staticConfig, position);
    }
}
