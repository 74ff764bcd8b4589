/*
 * Typed graph node over a JSON response, which must be non-null.
 */
package app.messaging;

import org.json.JSONObject;

public final class VideoNode extends GraphQlNode implements GraphQlNodeMarker {
    public VideoNode(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.requireNotNull(jsonResponse);
    }
}
