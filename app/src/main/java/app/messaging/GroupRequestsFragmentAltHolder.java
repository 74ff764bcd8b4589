/*
 * Another final GroupRequestsFragment reference, stored as passed with no null check.
 */
package app.messaging;

public final class GroupRequestsFragmentAltHolder {
    public final GroupRequestsFragment fragment;

    public GroupRequestsFragmentAltHolder(GroupRequestsFragment groupRequestsFragment) {
        this.fragment = groupRequestsFragment;
    }
}
