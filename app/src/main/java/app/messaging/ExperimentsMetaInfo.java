package app.messaging;

import android.net.Uri;

/**
 * Where the experiments content provider serves its meta information.
 */
public final class ExperimentsMetaInfo {
    public Uri uri;
}
