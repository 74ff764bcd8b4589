/*
 * A VisualSource that gives an Android Uri and a raw Map of headers.
 */
package app.messaging;

import android.net.Uri;

import java.util.Map;

public interface MediaAttachmentInfo extends VisualSource {
    Map getHeaders();

    Uri getUri();
}
