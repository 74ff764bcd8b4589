/*
 * The cta_artist child of a song share node; SongShareParser reads its action URL through
 * ArtistNode.
 */
package app.messaging;

import org.json.JSONObject;

public final class CtaArtistNode extends GraphQlNode {
    public CtaArtistNode(JSONObject json) {
        super(json);
    }
}
