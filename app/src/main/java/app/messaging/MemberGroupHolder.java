/*
 * A node that holds a member group.
 */
package app.messaging;

public interface MemberGroupHolder {
    MemberGroup getGroup();
}
