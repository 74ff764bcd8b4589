/*
 * Holds the content URI of a settings provider with a fixed authority, and builds per-package URIs
 * by appending "package" and then the package name.
 */
package app.messaging;

import android.net.Uri;

public abstract class SettingsUris {
    public static final Uri settingsUri = new Uri.Builder().scheme("content").authority(Strings2.concatStrings("com.facebook.appmanager", ".firstparty.settings")).build();

    public static Uri buildPackageSettingsUri(String packageName) {
        return settingsUri.buildUpon().appendPath("package").appendPath(packageName).build();
    }
}
