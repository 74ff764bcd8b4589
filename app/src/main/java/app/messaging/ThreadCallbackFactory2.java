/*
 * Given a ThreadKey and a one-argument Kotlin function, returns a zero-argument Kotlin function
 * for later invocation.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ThreadCallbackFactory2 {
    Function0 createCallback(ThreadKey threadKey, Function1 function1);
}
