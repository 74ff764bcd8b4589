/*
 * Opens a shared album from a SharedAlbumCta. When a fragment manager is set and the
 * call-to-action carries an album ID, it records the album for the session and thread, then runs a
 * SharedAlbumTask on the shared-album executor. Session and thread key must be non-null at that
 * point.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharedalbum.model.SharedAlbumArgs;

public final class SharedAlbumHandler implements ContextCallback {
    public FragmentManager fragmentHost;
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, CtaSource action) {
        Preconditions2.requireNonNull(context);
        Preconditions2.checkNotNull(action);

        if (action instanceof SharedAlbumCta) {
            SharedAlbumCta cta = (SharedAlbumCta) action;
            FragmentManager host = this.fragmentHost;
            Number albumIdNum = cta.albumId;
            // A missing fragment manager or album ID skips the action without error, and nothing
            // is recorded.
            if (host != null && albumIdNum != null) {
                long albumId = albumIdNum.longValue();
                SharedAlbumDeps deps = (SharedAlbumDeps) ServiceLocator5.getService(114761);
                FbUserSession sess = this.session;
                ThreadKey key = this.threadKey;
                Preconditions2.requireNonNull(sess);
                Preconditions2.ensureNotNull(key);
                SharedAlbumDataSource dataSource = (SharedAlbumDataSource) ServiceLocator7.get(deps.dataProvider);
                // The album is recorded before the task is queued.
                dataSource.recordAlbum(sess, key, albumId);
                Integer mode = LazyMode.DEFAULT_VALUE;
                // Args carry the thread key, the default LazyMode value, a null third slot and the
                // album ID.
                SharedAlbumArgs args = new SharedAlbumArgs(key, mode, null, albumId);
                // The task goes to an executor instead of running inline, so the album may open
                // after this method returns.
                ServiceLocator7.getExecutor(deps.executorProvider).execute(new SharedAlbumTask(context, host, args));
            }
        }
    }
}
