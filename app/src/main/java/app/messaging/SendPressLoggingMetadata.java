/*
 * Builds a JSON string that carries a send-press id under logging_metadata. It returns null when
 * the map is null, the id is absent or the flag is off.
 */
package app.messaging;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SendPressLoggingMetadata {
    public static final String buildLoggingMetadata(Map loggingMetadata, boolean enabled) {
        String stringValue;
        String str = null;
        // The id is looked up before the enabled flag is checked, so a false flag still yields
        // null even when the id exists.
        if (loggingMetadata != null && (stringValue = CollectionFactory.getStringValue("xmsg_send_press_id", loggingMetadata)) != null && enabled) {
            NoteBuilder note = new LoggingNote();
            note.put("send_press_id", stringValue);
            JSONObject newJsonObject = CollectionFactory.newJsonObject();
            JSONObject jSONObject = note.json;
            try {
                // A JSONException is swallowed, and the outer object is still serialized as built
                // so far.
                newJsonObject.put("logging_metadata", jSONObject);
            } catch (JSONException e) {
            }
            str = newJsonObject.toString();
        }
        return str;
    }
}
