/*
 * Holds three String arrays, a WebView PermissionRequest and an int count.
 */
package app.messaging;

import android.webkit.PermissionRequest;

public final class PermissionStrings {
    public String[] first;

    public String[] second;

    public String[] third;

    public PermissionRequest request;

    public int count;
}
