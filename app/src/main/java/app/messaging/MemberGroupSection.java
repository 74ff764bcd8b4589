/*
 * A section that holds a MemberGroupHolder.
 */
package app.messaging;

public interface MemberGroupSection {
    MemberGroupHolder getGroupNode();
}
