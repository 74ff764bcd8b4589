/*
 * Groups an Android Uri, a File and a string, all null at first.
 */
package app.messaging;

import android.net.Uri;

import java.io.File;

public final class UriFileHolder {
    public Uri uri;
    public File file;
    public String text;
}
