/*
 * Supports audio handling. createTempAudioFile makes a temporary file whose extension follows the
 * audio MIME type. downloadAudioBytes fetches a URL as raw bytes through the given HttpExecutor
 * and tags the request with CALLER_CONTEXT. Both throw an illegal state exception instead of
 * returning null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

import java.io.File;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public abstract class SpectraAudioHelper {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("SpectraAudioMediaHelper");

    public static final File createTempAudioFile(String prefix, String mimeType) {
        SizeTracker sizeTracker = (SizeTracker) ServiceLocator3.getService(132509);
        // m4a is kept for null, unknown or unmatched MIME types.
        String extension = "m4a";
        if (mimeType != null) {
            // The hash only narrows the candidates and equals confirms the match, so another
            // string with the same hash still gets m4a; audio/mpeg, for example, gives the suffix
            // .mp3.
            switch (mimeType.hashCode()) {
                case 187078282:
                    if (mimeType.equals("audio/aac")) {
                        extension = "aac";
                        break;
                    }
                    break;
                case 187091926:
                    if (mimeType.equals(StringTable4.getStringByIndex(420))) {
                        extension = "ogg";
                        break;
                    }
                    break;
                case 1504831518:
                    if (mimeType.equals("audio/mpeg")) {
                        extension = "mp3";
                        break;
                    }
                    break;
            }
        }
        File file = sizeTracker.createTempFile(prefix, StringConcat.concat(".", extension));
        if (file != null) {
            return file;
        }
        throw CollectionUtils2.newIllegalState("TempFileManager returned null file");
    }

    public static final byte[] downloadAudioBytes(FbUserSession fbUserSession, HttpExecutor httpExecutor, String url) {
        HttpUriRequest request = new HttpGet(url);
        // BYTE_ARRAY makes the response body a byte array, which the cast below relies on.
        HttpRequestBuilder builder = HttpRequestBuilders.create(fbUserSession, "SpectraPamAudioDownload", (ResponseHandler) ResponseHandlers.BYTE_ARRAY, request);
        builder.callerContext = CALLER_CONTEXT;
        builder.type = HttpRequestType.AUDIO;
        // A null body is treated as a failure and raised as an exception rather than returned.
        Object body = httpExecutor.execute(builder.build());
        if (body != null) {
            return (byte[]) body;
        }
        throw CollectionUtils2.newIllegalState("FbHttpRequest returned null body");
    }
}
