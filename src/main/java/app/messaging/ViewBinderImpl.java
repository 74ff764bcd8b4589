/*
 * Creates a View for a parent ViewGroup, and binds a view with a session, ActionSource, PageInfo,
 * BottomSheetConfig2 and ViewTouchListener2.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;

public interface ViewBinderImpl {
	void bindRow(View view, FbUserSession fbUserSession, ActionSource actionSource, PageInfo pageInfo, BottomSheetConfig2 bottomSheetConfig2, ViewTouchListener2 viewTouchListener2);

	View createView(ViewGroup parent);
}
