/*
 * Builds the empty response: a descriptor for code 112 and a CursorStateFields with every field
 * null. The object has the same shape as the request's cursor state but is a separate instance.
 */
package app.messaging;

public abstract class EmptyResponseDefaults {
    public static final LazyValue4 responseDescriptor;
    public static final CursorStateFields emptyResponse;

    static {
        LazyValue4 descriptor = ResultCodes.forCode(112);
        responseDescriptor = descriptor;

        CursorStateFields fields = new CursorStateFields(0);
        fields.anchorId = null;
        fields.participantId = null;
        fields.forward = null;
        fields.leadingCount = null;
        fields.trailingCount = null;
        fields.offset = null;

        emptyResponse = fields;
    }
}
