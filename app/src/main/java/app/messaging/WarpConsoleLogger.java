/*
 * Writes a line to the native console log with the fixed prefix [CA2D][WarpCA][GQL], passing the
 * int argument through unchanged.
 */
package app.messaging;

import com.facebook.rsys.log.gen.LogApi;

import dalvik.annotation.optimization.NeverInline;

public abstract class WarpConsoleLogger {

    @NeverInline
    public static final void logWarpConsole(int i, String str) {
        try {
            // If the native method cannot be linked, the UnsatisfiedLinkError is swallowed and
            // nothing is logged.
            LogApi.CProxy.consoleLog(i, Strings2.concatStrings("[CA2D][WarpCA][GQL] ", str), null);
        } catch (UnsatisfiedLinkError unused) {
        }
    }
}
