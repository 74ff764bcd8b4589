/*
 * The screen of the report flow where the user picks the messages of a thread to report; it works
 * for the signed-in user's session, which its click handlers log with.
 */
package com.facebook.messaging.integrity.frx.messagepicker;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public class MessagePickerFragment extends Fragment {
    public FbUserSession fbUserSession;
}
