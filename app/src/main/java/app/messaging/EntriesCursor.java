/*
 * Pairs an immutable list of entries with a cursor string, with no behavior.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntriesCursor {
    public String cursor;
    public ImmutableList entries;
}
