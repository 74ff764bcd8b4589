package com.facebook.messaging.model.threads;

import app.messaging.ThreadFolder;
import app.messaging.ThreadSummaryBuilder;

import android.net.Uri;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

/**
 * What the thread list knows of one thread: its key (and its parent's, for a sub-thread), folder, name,
 * picture, members, capabilities, customization, notification setting, group data (for a group), the listing a marketplace thread is about, whether it is pinned, last snippet, times and unread count, and a metadata map that
 * plugins add to. Built once from a ThreadSummaryBuilder.
 */
public final class ThreadSummary {
    public final ThreadKey threadKey;
    public final ThreadKey parentThreadKey;
    public final ThreadFolder folder;
    public final String name;
    public final Uri pictureUri;
    public final ImmutableList<ThreadParticipant> participants;
    public final Capabilities capabilities;
    public final String snippet;
    public final long timestampMs;
    public final long lastReadTimestampMs;
    public final long unreadCount;
    public final HeterogeneousMap metadata;
    public final ThreadCustomization threadCustomization;
    public final NotificationSetting notificationSetting;
    public final GroupThreadData groupThreadData;
    public final boolean pinned;
    public final MarketplaceThreadData marketplaceThreadData;

    public ThreadSummary(ThreadSummaryBuilder builder) {
        this.threadKey = builder.threadKey;
        this.parentThreadKey = builder.parentThreadKey;
        this.folder = builder.folder;
        this.name = builder.name;
        this.pictureUri = builder.pictureUri;
        this.participants = builder.participants;
        this.capabilities = builder.capabilities;
        this.snippet = builder.snippet;
        this.timestampMs = builder.timestampMs;
        this.lastReadTimestampMs = builder.lastReadTimestampMs;
        this.unreadCount = builder.unreadCount;
        this.metadata = builder.metadata;
        this.threadCustomization = builder.threadCustomization;
        this.notificationSetting = builder.notificationSetting;
        this.groupThreadData = builder.groupThreadData;
        this.pinned = builder.pinned;
        this.marketplaceThreadData = builder.marketplaceThreadData;
    }

    public final ThreadCustomization getThreadCustomization() {
        return threadCustomization;
    }

    public final NotificationSetting getNotificationSetting() {
        return notificationSetting;
    }

    public final GroupThreadData getGroupThreadData() {
        return groupThreadData;
    }

    public final HeterogeneousMap getMetadata() {
        return metadata;
    }
}
