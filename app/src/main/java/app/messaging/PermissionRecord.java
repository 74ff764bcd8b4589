/*
 * Records a WebView PermissionRequest, a String array of permissions, a timestamp and a
 * WeakReference whose referent may be cleared.
 */
package app.messaging;

import android.webkit.PermissionRequest;

import java.lang.ref.WeakReference;

public final class PermissionRecord {
    public WeakReference ref;

    public long timestamp;

    public PermissionRequest request;

    public String[] permissions;
}
