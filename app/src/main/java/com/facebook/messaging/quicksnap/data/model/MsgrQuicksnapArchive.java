/*
 * One archived quicksnap as MsgrQuicksnapArchiveSerializer stores it: its mutation id and label,
 * when it was made, its reactions and the audience it went to (name, emoji, recipients and which
 * list), and its flags.
 */
package com.facebook.messaging.quicksnap.data.model;

import java.util.List;

public class MsgrQuicksnapArchive {
    public String clientMutationId;
    public String label = "";
    public long creationTimeMs;
    public List reactions;
    public String audienceName;
    public String audienceEmoji;
    public List audienceRecipients;
    public boolean isCloseFriendsList;
    public boolean isFamilyList;
    public boolean isSmore;
    public boolean isDualCamera;
    public List reactionSummaries;
    public boolean isSummary;
    public boolean areReactionsLoaded = true;
    public Integer cappedAudienceRecipientCount;
    public boolean isDirty;
}
