package app.messaging;

import android.net.Uri;

public abstract class UrlUtilsKt {
    public static final String httpsUrlOrNull(String str) {
        if (str != null) {
            Uri uri = null;
            try {
                uri = UriParser.parse(str);
            } catch (SecurityException | UnsupportedOperationException e) {
                // an unparseable value is treated as having no scheme
            }
            if ("https".equals(uri != null ? uri.getScheme() : null)) {
                return str;
            }
        }
        return null;
    }
}
