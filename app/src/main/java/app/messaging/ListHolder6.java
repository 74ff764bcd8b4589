/*
 * Returns this node's entries as a raw immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder6 extends GraphQlNodeMarker {
    ImmutableList getEntries();
}
