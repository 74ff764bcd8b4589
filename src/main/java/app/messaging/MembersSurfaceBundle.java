/*
 * Immutable bundle of a fragment, a lookup and a group members surface.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.groups.plugins.core.threadsettings.memberssurface.GroupMembersSurface;

public final class MembersSurfaceBundle {
    public final GroupMembersSurface surface;
    public final Fragment fragment;
    public final Lookup lookup;

    /**
     * The surface is the last argument but the first field; no argument is null-checked.
     */
    public MembersSurfaceBundle(Fragment fragment, Lookup lookup, GroupMembersSurface groupMembersSurface) {
        this.surface = groupMembersSurface;
        this.fragment = fragment;
        this.lookup = lookup;
    }
}
