/*
 * The screen of a report flow where the messages to report are selected, as
 * SelectMessagesFragmentHolder keeps it.
 */
package com.facebook.messaging.integrity.frx.selectmessages;

import androidx.fragment.app.Fragment;

public class SelectMessagesFragment extends Fragment {
}
