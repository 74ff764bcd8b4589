/*
 * The song share node of a GraphQL response, as SongShareParser reads it: song id, title,
 * subtitle, start time, the cta_artist child and a URL.
 */
package app.messaging;

import org.json.JSONObject;

public final class SongShareNode extends GraphQlNode {
    public SongShareNode(JSONObject json) {
        super(json);
    }
}
