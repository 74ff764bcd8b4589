/*
 * The second sync delta union that DeltaHandler's handlers read their delta from, with its own
 * field ids: one member is set, and getField hands it out only under that id.
 */
package app.messaging;

public class SyncDeltaUnion {
    public final int setField;
    public final Object value;

    public SyncDeltaUnion(int setField, Object value) {
        this.setField = setField;
        this.value = value;
    }

    /**
     * Returns the set member when fieldId is the one set; asking for another member throws.
     */
    public static Object getField(SyncDeltaUnion union, int fieldId) {
        if (union.setField != fieldId) {
            throw new IllegalStateException("Cannot get field " + fieldId + ": field " + union.setField + " is set");
        }
        return union.value;
    }
}
