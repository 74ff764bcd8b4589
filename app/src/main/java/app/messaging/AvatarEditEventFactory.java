/*
 * Builds a JSON message of type avatar_edit_event whose nested data object carries a mode string
 * chosen from the boolean argument.
 */
package app.messaging;

import org.json.JSONObject;

public abstract class AvatarEditEventFactory {

    public static final JSONObject createAvatarEditEvent(boolean z) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", "avatar_edit_event");
            JSONObject jSONObject2 = new JSONObject();
            // True selects HEAD and false selects HALF, so mode always holds one of these two
            // strings.
            jSONObject2.put("mode", z ? "HEAD" : "HALF");
            jSONObject.put("data", jSONObject2);
            return jSONObject;
        } catch (Throwable throwable) {
            // A failure from put reaches the caller as the original exception, not a wrapped one,
            // even though no checked exception is declared.
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
