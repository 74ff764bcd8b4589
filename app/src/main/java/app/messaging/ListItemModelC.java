/*
 * NoteBuilder over either a fresh object from CollectionUtils2.newJsonObject or a given JSONObject
 * passed straight through.
 */
package app.messaging;

import org.json.JSONObject;

public final class ListItemModelC extends NoteBuilder {
    public ListItemModelC() {
        super(CollectionUtils2.newJsonObject());
    }

    public ListItemModelC(JSONObject object) {
        super(object);
    }
}
