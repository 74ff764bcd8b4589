/*
 * NoteBuilder over either a fresh object from CollectionUtils2.newJsonObject or a given JSONObject
 * passed straight through.
 */
package app.messaging;

import org.json.JSONObject;

public final class ListItemModelB extends NoteBuilder {
    public ListItemModelB() {
        super(CollectionUtils2.newJsonObject());
    }

    public ListItemModelB(JSONObject object) {
        super(object);
    }
}
