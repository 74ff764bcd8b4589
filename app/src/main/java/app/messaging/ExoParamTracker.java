/*
 * Keeps two request values, a redirect URI string and a length, in the params map, with
 * missingKeys listing the keys that are absent.
 */
package app.messaging;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class ExoParamTracker {
    public final Map<String, Object> params = CollectionFactory.newMap();
    public final List<String> missingKeys = CollectionFactory.newList();

    public static void setRedirectUri(Uri uri, ExoParamTracker exoParamTracker) {
        // A null URI marks the key missing and drops any earlier value; each null call appends
        // another entry, while a later non-null call removes only one of them.
        if (uri == null) {
            exoParamTracker.missingKeys.add("exo_redir");
            exoParamTracker.params.remove("exo_redir");
            return;
        }
        String uriString = uri.toString();
        Map map = exoParamTracker.params;
        map.put("exo_redir", uriString);
        exoParamTracker.missingKeys.remove("exo_redir");
    }

    public static void setLength(ExoParamTracker exoParamTracker, long length) {
        exoParamTracker.params.put("exo_len", Long.valueOf(length));
        exoParamTracker.missingKeys.remove("exo_len");
    }
}
