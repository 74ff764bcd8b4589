/*
 * A factory that creates a ThreadDataSource for a given thread key. Every source reuses the
 * context and user session captured at construction.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadDataSourceProvider extends AbstractTruncationHelper {
    public final Context appContext;
    public final FbUserSession userSession;

    public ThreadDataSourceProvider(final FbUserSession fbUserSession, final Context appContext) {
        this.userSession = fbUserSession;
        this.appContext = appContext;
    }

    @Override
    public ThreadDataListener createDataSource(final ThreadKey threadKey) {
        // The thread key is checked with Preconditions2 before a source is built, and each call
        // returns a new instance.
        Preconditions2.checkNotNull(threadKey);
        return new ThreadDataSource(this.appContext, this.userSession, threadKey);
    }
}
