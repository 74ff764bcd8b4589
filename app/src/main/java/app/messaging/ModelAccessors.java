/*
 * Reads the fields that many models share from their tree, by the hash code of the field's name.
 */
package app.messaging;

public final class ModelAccessors {
    private ModelAccessors() {
    }

    /** The model's "id". */
    public static String readId(BaseModel model) {
        return model.runtime.getStringValue(3355);
    }

    /** The model's "name". */
    public static String readName(BaseModel model) {
        return model.runtime.getStringValue(3373707);
    }

    /** The model's "uri". */
    public static String readUri(BaseModel model) {
        return model.runtime.getStringValue(116076);
    }

    /** The model's "last_name". */
    public static String getLastName(BaseModel2 model) {
        return model.runtime.getStringValue(2013122196);
    }

    /** The model's secondary child tree: its "secondary" child, else its own tree. */
    public static ElementNode getSecondaryTree(BaseModel2 model) {
        return (ElementNode) model.runtime.fragment(ElementNode.class, 0, "secondary");
    }
}
