package app.messaging;

import android.net.Uri;

public final class UriTextExtractor implements TextExtractor {
    public UriTextExtractor() {
    }

    @Override
    public String extractText(VideoRequest request) {
        // A null request passes a null URI to the resolver instead of throwing.
        Uri uri = request != null ? request.uri : null;
        return UrlTextResolver.INSTANCE.resolve(uri);
    }

    public UriTextExtractor(int i) {
    }
}
