/*
 * ToggleSource wrapping one JsonObject payload, with equality and the hash delegated to that
 * payload.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.json.JsonObject;

public final class JsonPayloadIntent extends DataClassSuper implements ToggleSource {
    public JsonObject payload;

    public JsonPayloadIntent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JsonPayloadIntent) {
                return Preconditions2.areEqual((Object) this.payload, (Object) ((JsonPayloadIntent) obj).payload);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // payload must be set before hashing. Its own hash is returned unchanged, which keeps
        // equal payloads at equal hashes.
        return this.payload.hashCode();
    }
}
