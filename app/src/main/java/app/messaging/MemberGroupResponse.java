/*
 * A response that holds a MemberGroupSection.
 */
package app.messaging;

public interface MemberGroupResponse {
    MemberGroupSection getGroupParent();
}
