/*
 * Starts loading for a Uri under an FbUserSession and a ThreadType, returning a raw Guava
 * ListenableFuture whose result type is unspecified.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

/** Async URI result. */
public interface UriFutureProvider {
  ListenableFuture loadUri(Uri uri, FbUserSession session, ThreadType threadType);
}
