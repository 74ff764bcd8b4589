/*
 * Creates message request components and resolves a name string from a session and an input
 * string.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._1Vl;

public interface MessageRequestFactory {
    /**
     * Takes four strings, Kotlin callbacks of zero, one, one and five arguments, an int and a
     * boolean.
     */
    Component2 createMessageRequest(FbUserSession fbUserSession, _1Vl componentContext, ComponentBox componentBox, MessageRouter messageRouter, String str, String str2, String str3, String str4, Function0 function0, Function1 function1, Function1 function12, Function5 quintFunction, int i, boolean z);

    String resolveName(FbUserSession fbUserSession, String str);
}
