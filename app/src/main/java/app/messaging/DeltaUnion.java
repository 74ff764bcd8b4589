/*
 * The sync delta union that DeltaHandler's handlers read their delta from: one member is set,
 * named by its field id, and getField hands it out only under that id.
 */
package app.messaging;

public class DeltaUnion {
    public final int setField;
    public final Object value;

    public DeltaUnion(int setField, Object value) {
        this.setField = setField;
        this.value = value;
    }

    /**
     * Returns the set member when fieldId is the one set; asking for another member throws.
     */
    public static Object getField(DeltaUnion union, int fieldId) {
        if (union.setField != fieldId) {
            throw new IllegalStateException("Cannot get field " + fieldId + ": field " + union.setField + " is set");
        }
        return union.value;
    }
}
