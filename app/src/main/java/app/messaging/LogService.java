/*
 * A tagged log: each call takes the text and the tag (such as "mailbox_sdk_dispatch") it is logged
 * under. LoggingDelegate implements it by checking its arguments and handing each call on.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface LogService {
    void logCount(String str, int i);

    void logDebug(String str, String str2, String str3);

    void logEvent(String str, String str2);

    void logException(String str, String str2, Throwable th, Function1 function1);

    void logInfo(String str, String str2, boolean z);

    void logLazy(String str, Function1 function1);

    void logTrace(String str, String str2);

    void logWarn(String str, String str2);
}
