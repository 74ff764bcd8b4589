/*
 * The interface that EntryGroupModel implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EntryGroup {
    ImmutableList getEntries();
    String getHeader();
    String getSubheader();
    TypedEntry2 getEntry();
    boolean hasHidden();
    boolean isHidden();
}
