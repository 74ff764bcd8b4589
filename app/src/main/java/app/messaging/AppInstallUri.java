/*
 * Builds one content Uri once, by joining a scheme, an authority and a suffix, and shares it.
 */
package app.messaging;

import android.net.Uri;

public abstract class AppInstallUri {
    public static final Uri uri = UriParser.parse(Strings2.concatStrings("content://", Strings2.concatStrings("com.facebook.appmanager", ".install.api")));
}
