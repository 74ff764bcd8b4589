/*
 * Immutable record of a thread's title, subtitle, image URL, start and end times and optional
 * thread id, with a shared serializer key. Equality compares all six fields: the object fields
 * null-safely and the two longs with ==. Instances can therefore serve as value keys as long as
 * hashCode stays consistent with that field set.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadMetadata3 extends DataClassSuper implements MetadataSource {
    public static final MetadataKey serializer = new MetadataKey(ThreadMetadata3.class, null);
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final long startTime;
    public final Long threadId;
    public final long endTime;

    /**
     * threadId comes first in the parameter list but is stored after startTime, so callers must
     * pass the arguments in exactly this order. Swapping startTime and endTime would compile
     * without error, since both are longs.
     */
    public ThreadMetadata3(Long threadId, String title, String subtitle, String imageUrl, long startTime, long endTime) {
        super(0);
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
        this.threadId = threadId;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ThreadMetadata3) {
            ThreadMetadata3 typed = (ThreadMetadata3) other;
            if (Preconditions2.areEqual(this.title, typed.title)
                    && Preconditions2.areEqual(this.subtitle, typed.subtitle)
                    && Preconditions2.areEqual(this.imageUrl, typed.imageUrl)
                    && this.startTime == typed.startTime
                    && Preconditions2.areEqual(this.threadId, typed.threadId)
                    && this.endTime == typed.endTime) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the title hash, then each helper folds in one more field. threadId is added
        // rather than mixed, and the sum is multiplied by 31 before endTime goes in. Any field
        // added to equals must also be added here.
        int result = CoroutineUtils.hashString(this.title);
        result = StringFormatter3.mixString(this.subtitle, result);
        result = StringFormatter3.mixString(this.imageUrl, result);
        result = StringFormatter3.mixLong(this.startTime, result);
        result = StringFormatter3.hashOrZero(this.threadId) + result;
        result *= 31;
        result = StringFormatter3.addLongHash(this.endTime, result);
        return result;
    }
}
