/*
 * NoteBuilder over either a fresh object from CollectionUtils2.newJsonObject or a given JSONObject
 * passed straight through.
 */
package app.messaging;

import org.json.JSONObject;

public final class ListItemModelE extends NoteBuilder {
    public ListItemModelE() {
        super(CollectionUtils2.newJsonObject());
    }

    public ListItemModelE(JSONObject object) {
        super(object);
    }
}
