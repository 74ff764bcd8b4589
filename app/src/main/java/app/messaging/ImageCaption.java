package app.messaging;

import android.net.Uri;

public final class ImageCaption {

    /**
     * Uri and caption both start null until assigned.
     */
    public Uri imageUri;
    public String caption;
}
