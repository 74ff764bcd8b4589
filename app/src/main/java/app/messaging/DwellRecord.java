/*
 * A NoteBuilder over a JSONObject, either made by CollectionFactory.newJsonObject or supplied by
 * the caller.
 */
package app.messaging;

import org.json.JSONObject;

public final class DwellRecord extends NoteBuilder {
    public DwellRecord() {
        super(CollectionFactory.newJsonObject());
    }

    public DwellRecord(JSONObject jSONObject) {
        super(jSONObject);
    }
}
