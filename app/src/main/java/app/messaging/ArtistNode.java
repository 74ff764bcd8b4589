/*
 * An artist node of a song share, read for its action_url.
 */
package app.messaging;

import org.json.JSONObject;

public final class ArtistNode extends GraphQlNode {
    public ArtistNode(JSONObject json) {
        super(json);
    }
}
