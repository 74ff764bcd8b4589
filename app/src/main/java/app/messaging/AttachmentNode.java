/*
 * Typed graph node over a JSON response, which must not be null.
 */
package app.messaging;

import org.json.JSONObject;

public final class AttachmentNode extends GraphQlNode implements GraphQlNodeMarker {
    public AttachmentNode(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.requireNotNull(jsonResponse);
    }
}
