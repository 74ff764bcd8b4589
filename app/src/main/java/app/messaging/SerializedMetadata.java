/*
 * A message's metadata kept as the JSON object it was built into, such as the attribution or
 * media mini previews that a sender attaches.
 */
package app.messaging;

import org.json.JSONObject;

public final class SerializedMetadata implements AdaptedItem {
    public final JSONObject json;

    public SerializedMetadata(JSONObject json) {
        this.json = json;
    }
}
