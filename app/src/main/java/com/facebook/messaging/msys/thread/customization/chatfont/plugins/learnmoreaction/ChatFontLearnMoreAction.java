/*
 * Holds a Context and an FbUserSession as mutable public fields, with no behavior.
 */
package com.facebook.messaging.msys.thread.customization.chatfont.plugins.learnmoreaction;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ChatFontLearnMoreAction {
	public Context context;
	public FbUserSession userSession;
}
