/*
 * Maps a String argument to an Android WebResourceResponse through one method.
 */
package app.messaging;

import android.webkit.WebResourceResponse;

public interface WebResourceInterceptor {
    WebResourceResponse interceptRequest(String str);
}
