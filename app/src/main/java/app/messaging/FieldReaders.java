/*
 * Reads the fields that many tree-backed models share from their tree, by the hash code of the
 * field's name.
 */
package app.messaging;

public final class FieldReaders {
    private FieldReaders() {
    }

    /** The model's "id". */
    public static String readId(BaseModel2 model) {
        return model.runtime.getStringValue(3355);
    }

    /** The model's "name". */
    public static String readName(BaseModel2 model) {
        return model.runtime.getStringValue(3373707);
    }

    /** The model's "uri". */
    public static String readUri(BaseModel2 model) {
        return model.runtime.getStringValue(116076);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getOptionalChild(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }
}
