package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntryListHolder {

    public ImmutableList entries;
    /**
     * offsets length is never checked against entries size in this class.
     */
    public int[] offsets;
}
