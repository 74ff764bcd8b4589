/*
 * Builds JSON text that holds the end-session surface under the key "tag_end_session_surface", for
 * logging a state change.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class EndSessionSurfaceLogger implements TextProvider {
    public final String surface;

    @Override
    public final String getText() {
        JSONObject object = CollectionFactory.newJsonObject();
        try {
            object.put("tag_end_session_surface", this.surface);
        } catch (JSONException e) {
            Logger4.logErrorWithCause(StringTable.lookupString(108), e, "There was a problem setting the params for logging a state change");
        }
        return CoroutineUtils.toJsonString(object);
    }

    public EndSessionSurfaceLogger(String surfaceName) {
        this.surface = surfaceName;
    }
}
