/*
 * What the community insights entry point of the inbox shows: the member count and the unread
 * count. Two are equal when both counts are.
 */
package app.messaging;

public final class InsightsDashboardData {
    public int memberCount;
    public int unreadCount;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsightsDashboardData)) {
            return false;
        }
        InsightsDashboardData other = (InsightsDashboardData) obj;
        return memberCount == other.memberCount && unreadCount == other.unreadCount;
    }

    @Override
    public int hashCode() {
        return memberCount * 31 + unreadCount;
    }
}
