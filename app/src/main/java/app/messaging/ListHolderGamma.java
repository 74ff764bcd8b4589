/*
 * Holds untyped entries, read through getEntries rather than getItems as in its siblings.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolderGamma extends GraphQlNodeMarker {
    ImmutableList getEntries();
}
