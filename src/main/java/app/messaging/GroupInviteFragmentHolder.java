/*
 * Keeps a ChannelNotificationGroupInviteFragment and resolves service 83288 from that fragment's
 * fbUserSession at construction.
 */
package app.messaging;

import com.facebook.messaging.publicchats.join.ChannelNotificationGroupInviteFragment;
import kotlin.jvm.internal.PropertyReference;

public final class GroupInviteFragmentHolder {
    public final ChannelNotificationGroupInviteFragment fragment;

    public final ServiceLocator7 service;

    public GroupInviteFragmentHolder(final ChannelNotificationGroupInviteFragment fragment) {
        this.fragment = fragment;
        final PropertyReference[] properties = ChannelNotificationGroupInviteFragment.A06;
        // The fragment's fbUserSession is read here, so the fragment must be non-null and its
        // session set before this holder is built.
        this.service = ServiceLocator4.provide(fragment.fbUserSession, 83288);
    }
}
