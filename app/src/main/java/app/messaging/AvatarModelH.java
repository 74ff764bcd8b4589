/*
 * Node class that AvatarViewHolder uses to fetch avatar_view_config before rewrapping its JSON.
 */
package app.messaging;

import org.json.JSONObject;

public final class AvatarModelH extends GraphQlNode implements GraphNode {
    public AvatarModelH(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }
}
