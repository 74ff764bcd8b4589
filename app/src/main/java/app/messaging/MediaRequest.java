/*
 * Describes a media request with three flags, a Uri, a file name, a MIME type and a UriResolver3.
 */
package app.messaging;

import android.net.Uri;

public final class MediaRequest {
    public boolean required;
    public boolean preview;
    public boolean cacheable;
    public Uri uri;
    public String fileName;
    public String mimeType;
    public UriResolver3 uriResolver;
}
