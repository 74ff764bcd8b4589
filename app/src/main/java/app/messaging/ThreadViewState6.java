/*
 * Mutable state holder for a thread view, keyed by TYPE_INFO for use as a ValueHolder24, holding a
 * source key, an enabled flag and timed metadata. Equality requires all three fields to match, and
 * the hash mixes the same three fields.
 */
package app.messaging;

import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public final class ThreadViewState6 extends DataClassSuper implements ValueHolder24 {
    public static final MetadataKey TYPE_INFO;
    public MailboxThreadSourceKey sourceKey;
    public boolean enabled;
    public TimedEntries metadata;

    static {
        // Touching HeterogeneousMap.CREATOR initializes that class before TYPE_INFO is built.
        Parcelable.Creator creator = HeterogeneousMap.CREATOR;
        TYPE_INFO = new MetadataKey(ThreadViewState6.class, null);
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ThreadViewState6) {
                final ThreadViewState6 threadViewState6;
                // The checks run in this order: source key, then metadata, then the flag. Any
                // mismatch falls through to false.
                if (Preconditions2.areEqual(this.sourceKey, (threadViewState6 = (ThreadViewState6)other).sourceKey) && Preconditions2.areEqual(this.metadata, threadViewState6.metadata) && this.enabled == threadViewState6.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int n = CoroutineUtils.hashOf(this.sourceKey) + StringFormatter3.hashOf(this.metadata);
        // The key and metadata hashes are summed, multiplied by 31 and combined with the enabled
        // flag by BooleanHashHelper.combine.
        return BooleanHashHelper.combine(this.enabled, n * 31);
    }

    /**
     * Fields start as null and false until they are assigned directly.
     */
    public ThreadViewState6() {
        super(0);
    }
}
