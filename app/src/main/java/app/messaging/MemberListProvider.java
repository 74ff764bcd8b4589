package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that MemberList, ParticipantConnection and TagList5 share.
 */
public interface MemberListProvider {
    ImmutableList getMembers();
}

