/*
 * Value object holding a multimap, a boolean flag and a nullable Long key as message metadata,
 * with equality and hashing over all three fields.
 */
package app.messaging;

import com.google.common.collect.ImmutableMultimap;

public final class ReactorsInfo implements MessageMetadata3 {
    public final boolean flag;
    public final ImmutableMultimap multimap;
    public final Long key;

    public ReactorsInfo(ImmutableMultimap reactorsMultimap, Long id, boolean flag) {
        this.flag = flag;
        this.multimap = reactorsMultimap;
        this.key = id;
    }

    @Override
    public boolean equals(Object objectToCompareTo) {
        if (this == objectToCompareTo) {
            return true;
        }
        if (objectToCompareTo instanceof ReactorsInfo) {
            ReactorsInfo reactorsInfo = (ReactorsInfo) objectToCompareTo;
            // The flag is compared first, so a flag mismatch returns false before the multimap
            // content comparison runs.
            return this.flag == reactorsInfo.flag && this.multimap.equals(reactorsInfo.multimap) && Preconditions2.areEqual(this.key, reactorsInfo.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a false flag
        // seeds 1268 before the multimap and key are mixed in.
        int result = (this.flag ? 1231 : 1237) + 31;
        ImmutableMultimap immutableMultimap = this.multimap;
        int result2 = ArgChecks.hashCombine(immutableMultimap, result);
        return ArgChecks.hashCombine(this.key, result2);
    }
}
