/*
 * The plugin implementation of the AI agent's section of a group's member list;
 * GroupMemberSectionState keeps one.
 */
package com.facebook.messaging.aiagent.groupchat.memberlist.plugins.section;

public final class MuseGroupMemberListSectionPartitionImplementation {
}
