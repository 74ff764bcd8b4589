/*
 * Sends requests built from a session, RequestData, a MessageUpdate and a JSON string, and reports
 * support through isSupported.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface RequestSender {
	/**
	 * Results come back through Kotlin functions: success takes no arguments and error takes one,
	 * and this variant also passes a thread key string.
	 */
	void sendRequest(FbUserSession fbUserSession, RequestData requestData, MessageUpdate messageUpdate, String json, String threadKey, Function0 success, Function1 error);
	void sendSimpleRequest(FbUserSession fbUserSession, RequestData requestData, MessageUpdate messageUpdate, String json, Function0 success, Function1 error);
	boolean isSupported();
}
