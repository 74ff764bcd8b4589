/*
 * The hatch attribution node of a message item (its "hatch_attribution_metadata" child); the JSON
 * object goes unchanged to the base.
 */
package app.messaging;

import org.json.JSONObject;

public final class HatchAttributionNodeType extends GraphQlNode implements GraphQlNodeMarker {
    public HatchAttributionNodeType(JSONObject jsonObject) {
        super(jsonObject);
    }
}
