/*
 * Final reference to one CommunityListFragment, stored as passed, including null, never
 * reassigned.
 */
package app.messaging;

public final class CommunityListFragmentHolder {
    public final CommunityListFragment fragment;

    public CommunityListFragmentHolder(CommunityListFragment communityListFragment) {
        this.fragment = communityListFragment;
    }
}
