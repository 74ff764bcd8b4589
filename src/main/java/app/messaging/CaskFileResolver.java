/*
 * Resolves a file named fileName inside the session's cask directory. It returns null when the
 * directory lookup throws or gives no directory.
 */
package app.messaging;

import kotlin.Result;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.storage.cask.fbapps.FBCask;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;

public abstract class CaskFileResolver {
    @NeverInline
    public static final File resolveFile(FbUserSession session, FBCask cask, String fileName) {
        Preconditions2.checkNotNull(cask);
        Preconditions2.requireNonNullArg(session);
        Object result;
        try {
            // A throwable from getDirectory is not rethrown but passed to wrapError.
            result = cask.getDirectory(session, TokenHolderN.value);
        } catch (Throwable t) {
            result = MessagingHelpers2.wrapError(t);
        }
        // A Result.Failure value is treated the same as a missing directory, so the method returns
        // null rather than failing.
        File file = (File) (result instanceof Result.Failure ? null : result);
        if (file != null) {
            return CollectionFactory.newChildFile(file, fileName);
        }
        return null;
    }
}
