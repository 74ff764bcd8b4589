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

    /** A copy of the archive whose audience recipients are the given list; every other field is kept. */
    public static MsgrQuicksnapArchive withAudiences(MsgrQuicksnapArchive archive, List audienceRecipients) {
        MsgrQuicksnapArchive copy = new MsgrQuicksnapArchive();
        copy.clientMutationId = archive.clientMutationId;
        copy.label = archive.label;
        copy.creationTimeMs = archive.creationTimeMs;
        copy.reactions = archive.reactions;
        copy.audienceName = archive.audienceName;
        copy.audienceEmoji = archive.audienceEmoji;
        copy.audienceRecipients = audienceRecipients;
        copy.isCloseFriendsList = archive.isCloseFriendsList;
        copy.isFamilyList = archive.isFamilyList;
        copy.isSmore = archive.isSmore;
        copy.isDualCamera = archive.isDualCamera;
        copy.reactionSummaries = archive.reactionSummaries;
        copy.isSummary = archive.isSummary;
        copy.areReactionsLoaded = archive.areReactionsLoaded;
        copy.cappedAudienceRecipientCount = archive.cappedAudienceRecipientCount;
        copy.isDirty = archive.isDirty;
        return copy;
    }
}
