/*
 * Stand-in for the native binding of the mail store's stories module (msys), which can't be
 * had: the module's notifications would carry the field names it declares, and with no native
 * module loaded here it declares none, so a notification of it has no fields to read, and a data
 * access call of it gives no result. The letters after "Dasm" name the native signature: the result
 * (O), then each argument (O object, I int, J long, Z boolean); the first int is the number of the call.
 */
package com.facebook.stories.mca;

import java.util.Collections;
import java.util.List;

public final class MailboxStoriesJNI {
    private MailboxStoriesJNI() {
    }

    /** The module's header field names, in its order. */
    public static List getHeaderFields() {
        return Collections.emptyList();
    }

    /** Runs data access call number callId with two longs on the connection: no result. */
    public static Object dispatchDasmOJJO(int callId, long first, long second, Object holder) {
        return null;
    }
}
