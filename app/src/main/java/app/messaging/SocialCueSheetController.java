/*
 * Runs a callback so that its runtime failures are logged, not thrown.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class SocialCueSheetController {

    public FbUserSession userSession;
    public LazyProvider4 loggerProvider;

    public static final void runSafely(Function0 function0) {
        // A null function raises NullPointerException here, which is caught and logged too; Errors
        // are not caught.
        try {
            function0.invoke();
        } catch (RuntimeException runtimeException) {
            Logger4.logError("SocialCuePostSheetLogger", "Social cue sheet event logging failed", runtimeException);
        }
    }
}
