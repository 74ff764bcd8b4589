/*
 * Answers metadata lookups with a fixed MediaInfo, and forwards a uri to a lazily obtained
 * ResolvingMetadataSource only when it differs from the stored uri and the transcoder check
 * passes.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.msys.mci.transcoder.DefaultMediaTranscoder;

import java.net.URL;

public final class UriRoutingSource implements MetadataSource {
    public final Uri uri;
    public final MediaInfo fallback;
    public final DefaultMediaTranscoder transcoder;
    public final LazyValue delegate;

    public UriRoutingSource(Uri uri, MediaInfo metadata, DefaultMediaTranscoder transcoder, LazyValue lazy) {
        this.uri = uri;
        this.fallback = metadata;
        this.transcoder = transcoder;
        this.delegate = lazy;
    }

    @Override
    public MediaInfo resolveUri(Uri uri) {
        NullChecks.checkNotNull(uri);
        // other uris are resolved by the delegate when the transcoder allows it
        if (!uri.equals(this.uri) && BooleanHelper.isTrue(this.transcoder.A06.A0T)) {
            return ((ResolvingMetadataSource) this.delegate.getValue()).resolveUri(uri);
        }
        // The stored uri always gets the fallback, even when the transcoder check passes.
        return this.fallback;
    }

    @Override
    public MediaInfo resolveUrl(URL url) {
        // Urls are never forwarded, whatever their value.
        return this.fallback;
    }
}
