package app;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.Preconditions2;
import com.facebook.messaging.badging.logging.ThreadReadStats;

/**
 * Parcelable.Creator of ThreadReadStats (kind 5, fixed by its CREATOR): reads the counts back in
 * the order writeToParcel wrote them (message, thread, read, unread, muted, badge, pending).
 */
public final class ThreadReadStatsCreator implements Parcelable.Creator {
    public final int kind;

    public ThreadReadStatsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        ThreadReadStats stats = new ThreadReadStats();
        stats.messageCount = parcel.readInt();
        stats.threadCount = parcel.readInt();
        stats.readCount = parcel.readInt();
        stats.unreadCount = parcel.readInt();
        stats.mutedCount = parcel.readInt();
        stats.badgeCount = parcel.readInt();
        stats.pendingCount = parcel.readInt();
        return stats;
    }

    @Override
    public Object[] newArray(int size) {
        return new ThreadReadStats[size];
    }
}
