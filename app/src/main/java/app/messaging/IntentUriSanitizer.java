/*
 * Cleans an Intent's data URI in place. When the hierarchical URI carries the query parameter
 * named by StringKeys.getString(420), a true value is copied to a boolean extra of the same name
 * and the parameter is removed from the URI. Whenever data is present, the resulting URI is then
 * passed through UriNormalizer.normalize and stored back on the intent.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;
import java.util.Set;

public final class IntentUriSanitizer {
    public IntentUriSanitizer() {}

    public IntentUriSanitizer(int marker) {}

    public static void sanitizeIntentData(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            Uri uri = intent.getData();
            if (uri != null && uri.isHierarchical()) {
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                if (queryParameterNames != null) {
                    String key = StringKeys.getString(420);
                    if (queryParameterNames.contains(key)) {
                        // getBooleanQueryParameter treats false or 0 as false, so such a value
                        // adds no extra, but the parameter is still stripped below.
                        if (uri.getBooleanQueryParameter(key, false)) {
                            intent.putExtra(key, true);
                        }
                        // Rebuild the URI without the consumed query parameter
                        if (!uri.isOpaque()) {
                            Set<String> remainingNames = uri.getQueryParameterNames();
                            if (remainingNames != null) {
                                // Clears the whole query and re-appends every other name with
                                // getQueryParameter, which returns only the first value; with k as
                                // the key, a?x=1&k=true&x=2 becomes a?x=1.
                                Uri.Builder builder = uri.buildUpon().clearQuery();
                                Iterator<String> iterator = remainingNames.iterator();
                                while (iterator.hasNext()) {
                                    String name = CollectionUtils2.nextString(iterator);
                                    if (!name.equals(key)) {
                                        String queryParameter = uri.getQueryParameter(name);
                                        if (queryParameter != null) {
                                            builder.appendQueryParameter(name, queryParameter);
                                        }
                                    }
                                }
                                uri = builder.build();
                            }
                        }
                        intent.setData(uri);
                    }
                }
            }
            Uri current = intent.getData();
            if (current != null) {
                // Normalization runs whether or not the parameter was found, and it works on the
                // possibly rebuilt URI.
                intent.setData(UriNormalizer.normalize(current));
            }
        }
    }

    public IntentUriSanitizer(int marker, int extra) {}
}
