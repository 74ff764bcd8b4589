package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a group that lists its members (GroupNode6).
 */
public interface MemberGroup {
    ImmutableList getMembers();
}
