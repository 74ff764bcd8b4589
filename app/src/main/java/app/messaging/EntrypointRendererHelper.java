/*
 * Reads the text fields of the entry point models from their tree, by the hash code of the
 * field's name.
 */
package app.messaging;

public final class EntrypointRendererHelper {
    private EntrypointRendererHelper() {
    }

    /** The model's "text". */
    public static String readText(BaseModel2 model) {
        return model.runtime.getStringValue(3556653);
    }

    /** The model's "content". */
    public static String readContent(BaseModel2 model) {
        return model.runtime.getStringValue(951530617);
    }

    /** The model's "height". */
    public static int readHeight(BaseModel2 model) {
        return model.model.getInt(-1221029593);
    }
}
