/*
 * Reports true when the login-key result fetched for this context has loggedIn false.
 */
package app.messaging;

import android.content.Context;

public abstract class LoginGate {
	public static final boolean isLoggedOut(final Context context){
		return !UiHelpers.getPrimaryService().fetchResult(context, ServiceKeys.loginKey(), null).loggedIn;
	}
}
