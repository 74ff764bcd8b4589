package app.messaging;

import androidx.fragment.app.Fragment;

/**
 * The screen that invites people to a channel.
 */
public class ChannelInviteFragment extends Fragment {
}
