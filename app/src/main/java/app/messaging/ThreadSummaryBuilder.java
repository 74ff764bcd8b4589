package app.messaging;

import android.net.Uri;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.NotificationSetting;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/** Collects a ThreadSummary's fields; lists, capabilities, metadata and customization start empty, notifications on, and -1 marks no read time. */
public final class ThreadSummaryBuilder {
    public ThreadKey threadKey;
    public ThreadKey parentThreadKey;
    public ThreadFolder folder;
    public String name;
    public Uri pictureUri;
    public ImmutableList<ThreadParticipant> participants = ImmutableList.of();
    public Capabilities capabilities = Capabilities.EMPTY;
    public String snippet;
    public long timestampMs;
    public long lastReadTimestampMs = -1L;
    public long unreadCount;
    public HeterogeneousMap metadata = HeterogeneousMap.create();
    public ThreadCustomization threadCustomization = ThreadCustomization.DEFAULT;
    public NotificationSetting notificationSetting = NotificationSetting.ENABLED;
    public GroupThreadData groupThreadData;
    public boolean pinned;
    public MarketplaceThreadData marketplaceThreadData;

    public ThreadSummaryBuilder() {
    }

    /** Starts from every field of summary. */
    public ThreadSummaryBuilder(ThreadSummary summary) {
        this.threadKey = summary.threadKey;
        this.parentThreadKey = summary.parentThreadKey;
        this.folder = summary.folder;
        this.name = summary.name;
        this.pictureUri = summary.pictureUri;
        this.participants = summary.participants;
        this.capabilities = summary.capabilities;
        this.snippet = summary.snippet;
        this.timestampMs = summary.timestampMs;
        this.lastReadTimestampMs = summary.lastReadTimestampMs;
        this.unreadCount = summary.unreadCount;
        this.metadata = summary.metadata;
        this.threadCustomization = summary.threadCustomization;
        this.notificationSetting = summary.notificationSetting;
        this.groupThreadData = summary.groupThreadData;
        this.pinned = summary.pinned;
        this.marketplaceThreadData = summary.marketplaceThreadData;
    }

    public final ThreadSummaryBuilder setThreadKey(ThreadKey threadKey) {
        this.threadKey = threadKey;
        return this;
    }

    public final ThreadSummaryBuilder setParticipants(Collection<ThreadParticipant> participants) {
        this.participants = ImmutableList.copyOf(participants);
        return this;
    }

    public final ThreadSummaryBuilder setNotificationSetting(NotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
        return this;
    }

    public final ThreadSummaryBuilder setGroupThreadData(GroupThreadData groupThreadData) {
        this.groupThreadData = groupThreadData;
        return this;
    }

    public final ThreadSummaryBuilder setMetadata(HeterogeneousMap metadata) {
        this.metadata = metadata;
        return this;
    }
}
