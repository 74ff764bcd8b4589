/*
 * Typed graph node wrapping a JSON response, which must not be null.
 */
package app.messaging;

import org.json.JSONObject;

public final class ImageUriNode extends GraphQlNode implements GraphQlNodeMarker {
    public ImageUriNode(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.checkNotNull(jsonResponse, 0);
    }
}
