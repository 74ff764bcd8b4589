package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its members.
 */
public interface MemberModel extends GraphQlNodeMarker {
    ImmutableList getMembers();
}
