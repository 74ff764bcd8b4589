package app.messaging;

import org.json.JSONObject;

/**
 * Image view of a media attachment's JSON.
 */
public final class ImageMediaNode extends GraphQlNode implements GraphQlNodeMarker {
    public ImageMediaNode(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.checkNotNull(jsonResponse, 0);
    }
}
