/*
 * The holder of a group list.
 */
package app.messaging;

public interface GroupListHolder {
    GroupList getGroupList();
}
