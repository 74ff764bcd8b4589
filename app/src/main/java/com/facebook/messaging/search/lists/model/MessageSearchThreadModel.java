/*
 * One thread found by message search: the thread and its name, avatar, snippet and counts, where its
 * text matched, its row type and place in the list, and when it was last active. The parcel creator
 * fills it field by field; the search lists read it and turn it into thread rows.
 */
package com.facebook.messaging.search.lists.model;

import app.messaging.OmnipickerRowType;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

public final class MessageSearchThreadModel {
    public Long threadId;
    public String threadName;
    public Integer participantCount;
    public boolean isGroup;
    public Integer unreadCount;
    public String snippet;
    public String avatarUrl;
    public int position;
    public ImmutableList matchRanges;
    public Integer mentionCount;
    public OmnipickerRowType rowType;
    public String footer;
    public String subtitle;
    public String caption;
    public Integer badgeCount;
    public boolean isPinned;
    public Long lastActivityMs;
    public ThreadSummary thread;
    public long rowId;
}
