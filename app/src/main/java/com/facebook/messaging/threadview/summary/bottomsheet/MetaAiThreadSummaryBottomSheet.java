/*
 * The bottom sheet that shows the AI summary of a thread, for one user session; the component it
 * shows is built once and kept on the sheet.
 */
package com.facebook.messaging.threadview.summary.bottomsheet;

import androidx.fragment.app.DialogFragment;

import com.facebook.auth.usersession.FbUserSession;

import app.messaging.Component2;

public class MetaAiThreadSummaryBottomSheet extends DialogFragment {
    public FbUserSession fbUserSession;
    public Component2 component;
}
