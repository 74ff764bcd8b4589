/*
 * Wraps a JSON response object as a typed graph node, checking the response for null only after
 * passing it to the base constructor.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import org.json.JSONObject;

public final class AttachmentMediaNode extends GraphQlNode implements GraphQlNodeMarker {
    @NeverInline
    public AttachmentMediaNode(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.checkNotNull(jsonResponse, 0);
    }
}
