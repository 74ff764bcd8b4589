/*
 * Records a pick of a recent-search entry. When invoked with a DatabaseConnection, it runs one
 * UPDATE on recent_searches for the row whose fbid matches, storing the pick time, rank section,
 * participant URL list and group participants blob, and adding one to total_pick_count. All values
 * are captured at construction, and the statement is closed in a finally block even if binding or
 * execution throws.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class RecentSearchPickUpdate implements Function1 {
    public final long pickTimeMs;
    public final String pickRankSection;
    public final String participantUrlList;
    public final String groupParticipantsBlob;
    public final long fbid;

    /**
     * Parameter order differs from field order: str is the rank section, str2 the participant URL
     * list, str3 the blob, j the pick time and j2 the fbid.
     */
    @NeverInline
    public RecentSearchPickUpdate(String str, String str2, String str3, long j, long j2) {
        this.pickTimeMs = j;
        this.pickRankSection = str;
        this.participantUrlList = str2;
        this.groupParticipantsBlob = str3;
        this.fbid = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long j = this.pickTimeMs;
        String str = this.pickRankSection;
        String str2 = this.participantUrlList;
        String str3 = this.groupParticipantsBlob;
        long j2 = this.fbid;
        // COALESCE turns a NULL count into 0 before adding, so a first pick stores 1 rather than
        // NULL.
        SqlStatement statement = ((DatabaseConnection) obj).prepare("\n      UPDATE recent_searches\n      SET most_recent_pick_time_ms = ?,\n          most_recent_pick_rank_section = ?,\n          participant_url_list = ?,\n          group_participants_blob = ?,\n          total_pick_count = COALESCE(total_pick_count, 0) + 1\n      WHERE fbid = ?\n      ");
        try {
            statement.bindLong(1, j);
            statement.bindText(2, str);
            // The two nullable columns are bound as SQL NULL when absent, because bindText is only
            // called with a non-null string.
            if (str2 == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, str2);
            }
            if (str3 == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, str3);
            }
            statement.bindLong(5, j2);
            // Stepping the statement once runs the UPDATE; the returned flag is not used, and
            // invoke always returns null.
            statement.hasRow();
            return null;
        } finally {
            statement.close();
        }
    }
}
