package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The screen that invites people to a channel.
 */
public class ChannelInviteFragment extends Fragment {
    /**
     * The invite list's view data; its users read it only once the screen has set it, and report
     * it uninitialized while it is null.
     */
    public InviteViewDataModel viewDataModel;
    /** The session the invites are sent for. */
    public FbUserSession userSession;
}
