package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SnapshotListHolder {

    public ImmutableList snapshots;
    /**
     * positions is a plain mutable array, unlike the immutable snapshots list.
     */
    public int[] positions;
}
