/*
 * Five request methods return a Disposable2 and end with a tag and a request id. preload returns
 * nothing and takes neither a request id nor a priority. Only loadImage and the two upload methods
 * take an Integer priority, and only uploadImage and preload take a ContextChain.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.callercontext.ContextChain;

public interface ImageLoader {
    Disposable2 loadImage(
            Uri uri,
            ImageOptions2 options,
            Integer priority,
            Object tag,
            String requestId
    );

    Disposable2 fetchImage(
            Uri uri,
            ImageOptions2 options,
            Object tag,
            String requestId
    );

    Disposable2 prefetchImage(
            Uri uri,
            ImageOptions2 options,
            Object tag,
            String requestId
    );

    Disposable2 uploadImage(
            ContextChain chain,
            UploadParams params,
            UploadOptions options,
            Integer priority,
            Object tag,
            String requestId
    );

    Disposable2 uploadFile(
            UploadParams params,
            UploadOptions options,
            Integer priority,
            Object tag,
            String requestId
    );

    void preload(
            Uri uri,
            ContextChain chain,
            ImageOptions2 options,
            Object tag
    );
}
