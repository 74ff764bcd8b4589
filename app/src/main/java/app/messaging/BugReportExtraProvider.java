/*
 * Declares a provider of extra bug-report data; its Kotlin Deprecated annotation points callers to
 * BugReportExtraFileProvider instead.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.io.File;
import java.util.Map;

import kotlin.ReplaceWith;

@kotlin.Deprecated(replaceWith = @ReplaceWith(expression = "BugReportExtraFileProvider", imports = {}), message = "Use BugReportExtraFileProvider instead which provides better concurrency, telemetry and error handling.")
public interface BugReportExtraProvider {
    // Takes a File and a session and returns a raw Map, so callers must cast its keys and values.
    Map getExtraFileFromWorkerThread(File file, FbUserSession fbUserSession);

    String getName();

    void prepareDataForWriting(FbUserSession fbUserSession);

    boolean shouldSendAsync(FbUserSession fbUserSession);
}
