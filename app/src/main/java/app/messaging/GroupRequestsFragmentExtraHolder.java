/*
 * Third wrapper of the same shape, holding one GroupRequestsFragment reference unchecked.
 */
package app.messaging;

public final class GroupRequestsFragmentExtraHolder {
    public final GroupRequestsFragment fragment;

    public GroupRequestsFragmentExtraHolder(GroupRequestsFragment groupRequestsFragment) {
        this.fragment = groupRequestsFragment;
    }
}
