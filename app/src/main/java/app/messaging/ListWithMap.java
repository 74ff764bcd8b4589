/*
 * Pairs a user list with a map from user id to last-active time, as DispatchFunction8 builds them;
 * both are stored exactly as given.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ListWithMap {
    /**
     * EMPTY's map is null rather than empty, and ViewerUpdateFunction passes it on to
     * ActiveNowData unchanged.
     */
    public static final ListWithMap EMPTY = new ListWithMap(ImmutableList.of(), (ImmutableMap) null);
    public final ImmutableList list;
    public final ImmutableMap map;

    public ListWithMap(ImmutableList immutableList, ImmutableMap immutableMap) {
        this.list = immutableList;
        this.map = immutableMap;
    }
}
