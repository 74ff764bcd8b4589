/*
 * The URIs of an image attachment's renditions: full size (always set), preview, medium, small,
 * animated and thumbnail.
 */
package com.facebook.messaging.attachments;

import android.net.Uri;

public class ImageAttachmentUris {
    public Uri fullSizeUri;
    public Uri previewUri;
    public Uri mediumUri;
    public Uri smallUri;
    public Uri animatedUri;
    public Uri thumbnailUri;
}
