package messaging;

import android.net.Uri;

/** A message sent from a file: the file's uri. */
public final class UriSendContext extends SendContext {
    public final Uri uri;

    public UriSendContext(Uri uri) {
        this.uri = uri;
    }
}
