/*
 * NoteBuilder over either a fresh object from CollectionUtils2.newJson or a given JSONObject
 * passed straight through.
 */
package app.messaging;

import org.json.JSONObject;

public final class ListItemModelA extends NoteBuilder {
    public ListItemModelA() {
        super(CollectionUtils2.newJson());
    }

    public ListItemModelA(JSONObject object) {
        super(object);
    }
}
