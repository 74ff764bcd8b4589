/*
 * Groups a nullable Long length, a WebResourceResponse, a long id, and ResponseRef and
 * ResponseState models.
 */
package app.messaging;

import android.webkit.WebResourceResponse;

public final class PrecacheResult {
    public Long length;

    public WebResourceResponse response;

    public ResponseRef model;

    public long id;

    public ResponseState model2;
}
