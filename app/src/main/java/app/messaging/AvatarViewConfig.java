/*
 * JSON-backed node that AvatarViewHolder returns, built on the JSON of an AvatarModelH child.
 */
package app.messaging;

import org.json.JSONObject;

public final class AvatarViewConfig extends GraphQlNode implements GraphNode {
    public AvatarViewConfig(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
