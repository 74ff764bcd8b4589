/*
 * Reads the avatar_view_config child of a JSON node and hands it back as an AvatarViewConfig.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import org.json.JSONObject;

public final class AvatarViewHolder extends GraphQlNode implements GraphNode {
    public AvatarViewHolder(JSONObject json) {
        super(json);
        Preconditions2.requireNotNull(json);
    }

    @NeverInline
    public AvatarViewConfig getAvatarViewConfig() {
        GraphQlNode avatar = getChild(AvatarModelH.class, "avatar_view_config");
        // The child is fetched as AvatarModelH and its JSON rewrapped; a null from getChild
        // gives null.
        return avatar != null ? new AvatarViewConfig(avatar.json) : null;
    }
}
