/*
 * Models the inbox entry point for a community insights dashboard, with a fixed item type and unit
 * id and public fields for creation time, expiry time, dashboard data and static config. The
 * constructor passes staticConfig and position only to RowResult, leaving these fields at their
 * defaults until set. matchesItem reduces to equals, which compares all four fields.
 */
package app.messaging;

import com.facebook.messaging.inbox.units.StaticUnitConfig;

public final class CommunityInsightsDashboardUnit extends RowResult {
    public long createdAtMs;
    public long expiresAtMs;
    public InsightsDashboardData dashboardState;
    public StaticUnitConfig staticConfig;

    @Override
    public InboxItemType getItemType() {
        return InboxItemType.COMMUNITY_INSIGHTS_DASHBOARD_ENTRY_POINT;
    }

    @Override
    public String getUnitId() {
        return "COMMUNITY_INSIGHTS_DASHBOARD_ENTRY_POINT";
    }

    @Override
    public boolean matchesItem(BadgeSource threadViewCachedThreadInfo) {
        Preconditions2.checkNotNull(threadViewCachedThreadInfo);
        // True only when the argument is a CommunityInsightsDashboardUnit whose four fields equal
        // this one's.
        return equals(threadViewCachedThreadInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CommunityInsightsDashboardUnit) {
            CommunityInsightsDashboardUnit otherUnit = (CommunityInsightsDashboardUnit) obj;
            if (!(this.createdAtMs == otherUnit.createdAtMs && this.expiresAtMs == otherUnit.expiresAtMs && Preconditions2.areEqual(this.dashboardState, otherUnit.dashboardState) && Preconditions2.areEqual(this.staticConfig, otherUnit.staticConfig))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.createdAtMs;
        // Starts from createdAtMs hashed the way Long.hashCode does, times 31, then folds in
        // expiresAtMs, dashboardState and staticConfig.
        int hashCode = StringFormatter3.combineLongHash(this.expiresAtMs, ((int) (j ^ (j >>> 32))) * 31);
        int hashCode2 = StringFormatter3.combineHash(this.dashboardState, hashCode);
        return CoroutineUtils.combineObjectHash(this.staticConfig, hashCode2);
    }

    public CommunityInsightsDashboardUnit(StaticUnitConfig staticConfig, Integer position) {
        super(staticConfig, position);
    }
}
