/*
 * A labelled entry's source: the list it points at. Each view of it reads the list under its own
 * field (the links or the page entries); a view without that field has an empty list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SourceRef3 {
    default ImmutableList<? extends TreeModelUriOuter> getLinks() {
        return ImmutableList.of();
    }

    default ImmutableList getPageEntries() {
        return ImmutableList.of();
    }
}
