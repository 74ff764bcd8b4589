/*
 * Typed graph node over a JSON response, which must be non-null.
 */
package app.messaging;

import org.json.JSONObject;

public final class InfoNode extends GraphQlNode implements GraphQlNodeMarker {
    public InfoNode(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.checkNotNull(jsonResponse, 0);
    }
}
