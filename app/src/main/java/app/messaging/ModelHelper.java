/*
 * Reads the fields that many element models share from their tree, by the hash code of the
 * field's name.
 */
package app.messaging;

public final class ModelHelper {
    private ModelHelper() {
    }

    /** The model's "id". */
    public static String getId(BaseModel2 model) {
        return model.runtime.getStringValue(3355);
    }

    /** The model's "uri". */
    public static String getUriText(BaseModel2 model) {
        return model.runtime.getStringValue(116076);
    }

    /** The one child tree that a wrapper model links to, as ElementNode.findNode reads it; null when none. */
    public static ElementNode getLinkedNode(BaseModel2 model) {
        return ElementNode.findNode(model);
    }
}
