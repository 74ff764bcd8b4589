/*
 * The screen where a community channel is created or edited; the channel selector keeps it.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class ChannelFragment extends Fragment {
}
