/*
 * The screen where the viewer blocks a member of a group.
 */
package com.facebook.messaging.wellbeing.selfremediation.block.group.blockmember;

import androidx.fragment.app.Fragment;

public class BlockMemberFragment extends Fragment {
}
