/*
 * One item of an avatar power-up preview: the uri of the avatar image that the preview shows.
 */
package app.messaging;

import android.net.Uri;

public final class AvatarPreviewItem {
    public Uri uri;
}
