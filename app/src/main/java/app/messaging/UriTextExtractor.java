/*
 * Gets text for a request by handing the request's URI to the shared URL resolver.
 */
package app.messaging;

import androidx.media3.datasource.DataSpec;

import android.net.Uri;

public final class UriTextExtractor implements TextExtractor {
    public UriTextExtractor() {
    }

    @Override
    public String extractText(DataSpec request) {
        // A null request passes a null URI on to the resolver instead of failing here.
        Uri uri = request != null ? request.uri : null;
        return UrlTextResolver.INSTANCE.resolve(uri);
    }

    public UriTextExtractor(int i) {
    }
}
