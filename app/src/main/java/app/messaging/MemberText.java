/*
 * Node interface with two strings plus a MemberListHolder from getMembers.
 */
package app.messaging;

public interface MemberText extends GraphQlNodeMarker {
    MemberListHolder getMembers();
    String getFirst();
    String getSecond();
}
