/*
 * Converts a screen snapshot to JSON by delegating to one DefaultJsonConverter, built with
 * argument 0, held by each provider instance.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonProvider implements JsonConverter2 {
    public final DefaultJsonConverter converter = new DefaultJsonConverter(0);

    @Override
    public JSONObject toJson(ScreenSnapshot snapshot) {
        return this.converter.toJson(snapshot);
    }
}
