/*
 * Returns the ringtone source's image as a URL string: its Uri when one is set, otherwise an
 * android.resource URI built from the resource id.
 */
package app.messaging;

import android.content.res.Resources;
import android.net.Uri;

public final class ImageUrlResolver {
    public Resources resources;
    public RingtoneSource ringtoneSource;

    public final String getUrl() {
        ImageSource5 imageSource = this.ringtoneSource.source;
        Uri uri = imageSource.uri;
        // When a Uri is present it wins, and the resource id is ignored.
        if (uri != null) {
            return String.valueOf(uri);
        }
        return CoroutineUtils.stringOf(AnimationUtils2.buildResourceUri(this.resources,
                new Uri.Builder().scheme("android.resource"),
                imageSource.resourceId));
    }
}
