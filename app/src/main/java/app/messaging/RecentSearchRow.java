package app.messaging;

import java.util.List;

/**
 * One row of the recent-search table as the recent-search queries read it: the entry's key and
 * private key, its type, its names, the other user's id, the participant ids as stored and as
 * parsed, and when it was last active.
 */
public final class RecentSearchRow {

    public final Long privateKey;
    public final String name;
    public final String defaultName;
    public final String secondaryDefaultName;
    public final String defaultNameWithoutNickname;
    public final String otherUserId;
    public final String participantIds;
    public final List participants;
    public final int type;
    public final long key;
    public final long lastActivityTimestamp;

    public RecentSearchRow(Long privateKey, String name, String defaultName, String secondaryDefaultName, String defaultNameWithoutNickname, String otherUserId, String participantIds, List participants, int type, long key, long lastActivityTimestamp) {
        this.privateKey = privateKey;
        this.name = name;
        this.defaultName = defaultName;
        this.secondaryDefaultName = secondaryDefaultName;
        this.defaultNameWithoutNickname = defaultNameWithoutNickname;
        this.otherUserId = otherUserId;
        this.participantIds = participantIds;
        this.participants = participants;
        this.type = type;
        this.key = key;
        this.lastActivityTimestamp = lastActivityTimestamp;
    }
}
