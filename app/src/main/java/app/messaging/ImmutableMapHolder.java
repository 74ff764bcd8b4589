package app.messaging;

import com.google.common.collect.ImmutableMap;

import redex.$StoreFenceHelper;

/**
 * Holds an ImmutableMap, defaulting to the empty ImmutableMap.
 */
public final class ImmutableMapHolder {
    public ImmutableMap map;

    public ImmutableMapHolder() {
        // Default to empty immutable map
        this.map = ImmutableMap.of();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves map null, unlike the no-argument constructor, and skips the volatile write.
     */
    public ImmutableMapHolder(int i) {
    }
}
