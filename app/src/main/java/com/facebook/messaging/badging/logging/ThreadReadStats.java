/*
 * Parcelable holder for seven int counters about thread reads. writeToParcel writes them in a
 * fixed order: message, thread, read, unread, muted, badge and pending counts. Anything reading
 * the parcel back must consume the ints in that same order.
 */
package com.facebook.messaging.badging.logging;

import app.messaging.Preconditions2;
import app.ThreadReadStatsCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThreadReadStats implements Parcelable {

  public static final Parcelable.Creator CREATOR = new ThreadReadStatsCreator(5);

  public int badgeCount;

  public int messageCount = 0;

  public int mutedCount;

  public int pendingCount;

  public int readCount;

  public int threadCount;

  public int unreadCount;

  public ThreadReadStats() {
    this.messageCount = 0;
    this.threadCount = 0;
    this.readCount = 0;
    this.unreadCount = 0;
    this.mutedCount = 0;
    this.badgeCount = 0;
    this.pendingCount = 0;
  }

  /**
   * Ignores its argument and assigns nothing, so every counter keeps its declared or default value
   * of 0.
   */
  public ThreadReadStats(int i) {}

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Preconditions2.checkParameterNotNull(parcel, 0);
    // The write order here is the wire format; reordering these calls would shift every value read
    // back.
    parcel.writeInt(this.messageCount);
    parcel.writeInt(this.threadCount);
    parcel.writeInt(this.readCount);
    parcel.writeInt(this.unreadCount);
    parcel.writeInt(this.mutedCount);
    parcel.writeInt(this.badgeCount);
    parcel.writeInt(this.pendingCount);
  }
}
