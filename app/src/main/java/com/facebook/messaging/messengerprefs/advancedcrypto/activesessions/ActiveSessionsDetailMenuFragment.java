/*
 * The sheet of actions on one active session (another device of the user). It keeps the session
 * it was opened in and the callback that a chosen device is handed to; its rows dismiss it.
 */
package com.facebook.messaging.messengerprefs.advancedcrypto.activesessions;

import app.messaging.PeerRemovalCallback;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class ActiveSessionsDetailMenuFragment extends MigBottomSheetDialogFragment {
    public FbUserSession userSession;
    /** Optional: a row's action still logs and dismisses without it. */
    public PeerRemovalCallback callback;
}
