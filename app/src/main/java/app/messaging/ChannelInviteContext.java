/*
 * Immutable holder that ties an Android context and a user session to a
 * ChannelInviteTurnOffBottomsheetFragment.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.publicchats.invites.notification.fragment.ChannelInviteTurnOffBottomsheetFragment;

public final class ChannelInviteContext {
    public final FbUserSession session;
    public final Context context;
    public final ChannelInviteTurnOffBottomsheetFragment fragment;

    /**
     * All three references are stored as given, and the holder keeps the context and fragment
     * reachable for as long as it lives.
     */
    public ChannelInviteContext(Context context, FbUserSession fbUserSession, ChannelInviteTurnOffBottomsheetFragment channelInviteTurnOffBottomsheetFragment) {
        this.session = fbUserSession;
        this.context = context;
        this.fragment = channelInviteTurnOffBottomsheetFragment;
    }
}
