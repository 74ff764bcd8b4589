/*
 * The group-members service that a ThreadSettingsSeeGroupMembersGroupRow is given.
 */
package app.messaging;

public interface MembersDelegate {
}
