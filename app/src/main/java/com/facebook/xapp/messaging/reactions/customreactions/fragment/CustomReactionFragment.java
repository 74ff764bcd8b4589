/*
 * The fragment of the custom reaction picker (the emoji sheet behind a message's reaction bar);
 * CustomReactionHolder keeps it.
 */
package com.facebook.xapp.messaging.reactions.customreactions.fragment;

import androidx.fragment.app.Fragment;

public class CustomReactionFragment extends Fragment {
}
