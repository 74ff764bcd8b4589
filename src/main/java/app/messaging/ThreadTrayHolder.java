/*
 * Wraps a ContextSessionSupplier over the given context, session and inbox source in a value from
 * LazyFactory2, stored in folderSupplier.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadTrayHolder {
    public final LazyValue4 folderSupplier;

    public ThreadTrayHolder(Context context, FbUserSession fbUserSession, ThreadRowContext inboxSource) {
        this.folderSupplier = LazyFactory2.create(new ContextSessionSupplier(context, fbUserSession, inboxSource, 4));
    }
}
