/*
 * Node interface that returns one immutable list of profiles; ProfileHolder2 reaches it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileList2 extends GraphQlNodeMarker {
    ImmutableList getProfiles();
}
