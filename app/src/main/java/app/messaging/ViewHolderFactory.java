/*
 * Creates a ViewBinder8 from a view, a parent ViewGroup, a user session and an untyped item.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;

public interface ViewHolderFactory {
	ViewBinder8 createViewHolder(View view, ViewGroup parent, FbUserSession fbUserSession, Object item);
}
