/*
 * NoteBuilder over either a fresh object from CollectionUtils2.newJsonObject or a given JSONObject
 * passed straight through.
 */
package app.messaging;

import org.json.JSONObject;

public final class ListItemModelA extends NoteBuilder {
    public ListItemModelA() {
        super(CollectionUtils2.newJsonObject());
    }

    public ListItemModelA(JSONObject object) {
        super(object);
    }
}
