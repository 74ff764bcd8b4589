/*
 * Typed graph node wrapping a JSON response, which must not be null.
 */
package app.messaging;

import org.json.JSONObject;

public final class MediaInfo extends GraphQlNode implements GraphQlNodeMarker {
    public MediaInfo(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.checkNotNull(jsonResponse, 0);
    }
}
