/*
 * Final reference to one GroupRequestsFragment, stored as passed, null included, never reassigned.
 */
package app.messaging;

public final class GroupRequestsFragmentHolder {
    public final GroupRequestsFragment fragment;

    public GroupRequestsFragmentHolder(GroupRequestsFragment groupRequestsFragment) {
        this.fragment = groupRequestsFragment;
    }
}
