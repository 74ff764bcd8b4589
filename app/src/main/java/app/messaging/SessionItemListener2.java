/*
 * Declares a single callback that receives a user session together with a BottomSheetConfig2.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionItemListener2 {
	void onSessionItem(FbUserSession fbUserSession, BottomSheetConfig2 bottomSheetConfig2);
}
