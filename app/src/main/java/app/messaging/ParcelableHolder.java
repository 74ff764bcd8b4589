package app.messaging;

import android.os.Parcelable;

// ─── Parcelable with Timestamp ───

/** Parcelable, key, and timestamp */
public final class ParcelableHolder {
    /**
     * key and timestamp are stored alongside, with no check they match parcelable.
     */
    public String key;
    public Parcelable parcelable;
    public long timestamp;
}
