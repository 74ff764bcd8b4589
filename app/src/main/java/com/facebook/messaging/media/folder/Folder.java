package com.facebook.messaging.media.folder;

import android.net.Uri;

/**
 * A folder of media on the device, as the folder picker lists it: where it is, its name and how
 * many items it holds.
 */
public final class Folder {
    public Uri uri;
    public String name;
    public int count;
}
