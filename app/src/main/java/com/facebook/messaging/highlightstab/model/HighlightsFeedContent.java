package com.facebook.messaging.highlightstab.model;

import java.util.List;

/**
 * One piece of content in the highlights tab: what it is (contentType, itemType, type), who it
 * is from, its texts and links, and the lists the tab shows with it.
 */
public final class HighlightsFeedContent {
    public String contentId;
    public int contentType;
    public int itemType;
    public int type;
    public String channelId;
    public Long ownerId;
    public Long creationTime;
    public Integer dayOffset;
    public String trackingToken;
    public String urlPath;
    public String title;
    public String subtitle;
    public String headline;
    public String bodyText;
    public String detailText;
    public String text;
    public String boldRanges;
    public String actorName;
    public String primaryName;
    public String secondaryName;
    public List members;
    public List items;
    public List attachments;
    public List genAiContents;
}
