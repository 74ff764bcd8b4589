/*
 * Reduces a thread's image source to an int, so that a shortcut can be pushed again when the
 * thread picture changes.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.AbstractCollection;

public final class ThreadImageHasher {
    public ThreadImageHasher() {
    }

    public static final int computeImageHash(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        UriSource imageSource = ((ThreadKeyProvider3) ServiceLocator4.getService(fbUserSession, 65626)).getImageSource(threadSummary);
        int sourceType = imageSource.getSourceType();
        int index = 0;
        // Source type 0 is a single URI. The hash is its string's hashCode, or 0 when the URI or
        // its string is null, which is the same value a shortcut without stored extras reports.
        if (sourceType == 0) {
            Uri uri = imageSource.getUri(0, 0, 0);
            if (uri != null) {
                String uriString = uri.toString();
                if (uriString != null) {
                    return uriString.hashCode();
                }
            }
            return 0;
        }
        AbstractCollection uris = imageSource.getUris(0, 0);
        Preconditions2.checkNotNull(uris);
        int size = uris.size();
        int hash = 0;
        for (; index < size; index++) {
            hash += uris.toString().hashCode();
        }
        return hash;
    }

    public ThreadImageHasher(int i) {
    }
}
