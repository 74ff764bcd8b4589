/*
 * Reads of a model's fields by the hash of their names, for callers that hold the model.
 */
package app.messaging;

public final class ModelReaders {
    private static final int AVATAR_URL = -402824823; // "avatar_url".hashCode()

    private ModelReaders() {
    }

    /** The model's avatar_url field, or null when it has none. */
    public static String getAvatarUrl(BaseModel2 model) {
        return model.ModelRuntime.getString(AVATAR_URL);
    }
}
