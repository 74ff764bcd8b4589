/*
 * Immutable media attachment value: a Uri, width, height, timestamp, duration, label and three
 * unnamed flags. equals and hashCode walk the fields in one shared order, starting from
 * timestampMs and ending with durationMs, so equal attachments hash alike. It implements Trackable
 * and has no other behavior.
 */
package app.messaging;

import android.net.Uri;

public final class MediaAttachment2 implements Trackable
{
    public final Long durationMs;
    public final String label;
    public final Integer width;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Uri uri;
    public final boolean flagThree;
    public final Integer height;
    public final Long timestampMs;

    /**
     * Arguments run uri, width, height, timestampMs, durationMs, label, then the three flags,
     * which is neither the field order nor the equals order; callers must match it positionally.
     */
    public MediaAttachment2(Uri uri_, Integer width_, Integer height_, Long timestampMs_, Long durationMs_, String label_, boolean f1, boolean f2, boolean f3)
    {
        timestampMs = timestampMs_;
        flagOne = f1;
        flagTwo = f2;
        width = width_;
        uri = uri_;
        height = height_;
        label = label_;
        flagThree = f3;
        durationMs = durationMs_;
    }

    @Override
    public boolean equals(Object other)
    {
        // Compares timestampMs, flagOne, flagTwo, width, uri, height, label, flagThree and
        // durationMs, returning false at the first difference; references go through
        // Preconditions2.areEqual.
        if (this != other) {
            if (other instanceof MediaAttachment2) {
                MediaAttachment2 o = (MediaAttachment2) other;
                if (Preconditions2.areEqual(timestampMs, o.timestampMs)) {
                    if (flagOne == o.flagOne) {
                        if (flagTwo == o.flagTwo) {
                            if (Preconditions2.areEqual(width, o.width)) {
                                if (Preconditions2.areEqual(uri, o.uri)) {
                                    if (Preconditions2.areEqual(height, o.height)) {
                                        if (Preconditions2.areEqual(label, o.label)) {
                                            if (flagThree != o.flagThree) {
                                                return false;
                                            }
                                            if (Preconditions2.areEqual(durationMs, o.durationMs)) {
                                                return true;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeds from the timestamp and folds each later field in equals order; combineBoolean
        // takes the running hash first while combineObject takes the field first, so swapping
        // arguments silently changes the result.
        int hash = ArgChecks.hashLong(timestampMs);
        hash = ArgChecks.combineBoolean(hash, flagOne);
        hash = ArgChecks.combineBoolean(hash, flagTwo);
        hash = ArgChecks.combineObject(width, hash);
        hash = ArgChecks.combineObject(uri, hash);
        hash = ArgChecks.combineObject(height, hash);
        hash = ArgChecks.combineObject(label, hash);
        hash = ArgChecks.combineBoolean(hash, flagThree);
        return ArgChecks.combineObject(durationMs, hash);
    }
}
