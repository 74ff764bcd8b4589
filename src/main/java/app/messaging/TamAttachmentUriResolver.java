/*
 * Turns tam-attachment URIs into real attachment URIs through the media thread context, and
 * returns any other URI unchanged, including one with no scheme.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

public final class TamAttachmentUriResolver {

    public final LazyProvider4 mediaThreadContext;

    public TamAttachmentUriResolver() {
        this.mediaThreadContext = ProviderFactory.get(82123);
    }

    public final Uri resolveTamAttachment(Uri uri, FbUserSession fbUserSession) {
        Preconditions2.checkParameterIsNotNull(fbUserSession, 0);
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.equals("tam-attachment")) {
            return uri;
        }
        // Takes the segment after the first "//" of the path. From "123?content_token=abc&x=1",
        // the id is 123 and the token is abc.
        String afterScheme = TraceUtils.getPathSegment(StringSplitter2.split(TraceUtils.getPath(uri), "//", 0), 1);
        // The part before "?" must be numeric, or parseLong throws.
        long id = Long.parseLong(TraceUtils.getPathSegment(StringSplitter2.split(afterScheme, "?", 0), 0));
        String contentToken = TraceUtils.getPathSegment(StringSplitter2.split((CharSequence) StringSplitter2.split(afterScheme, "content_token=", 0).get(1), "&", 0), 0);
        return ((MediaThreadContext) LazyProvider4.get(this.mediaThreadContext)).resolveAttachmentUri(fbUserSession, contentToken, id);
    }
}
