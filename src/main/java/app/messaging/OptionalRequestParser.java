package app.messaging;

import com.google.common.base.Optional;

import java.util.Map;

/**
 * Picks a nested treatment table out of a request table and returns it as an Optional.
 */
public final class OptionalRequestParser {
    public PluralRule pluralRule;
    public RequestSpec requestSpec;
    public Map headers;

    public Map params;

    public Map extras;

    /**
     * fieldIndex 1 reads slot 8, 2 reads slot 6, and any other value reads slot 4. An offset of 0
     * means the slot is empty and returns Optional.absent().
     */
    public static final Optional parseOptional(RequestTable reader, int fieldIndex) {
        // Select the table slot based on fieldIndex
        TreatmentTable reqObj;
        int slotIdx;
        if (fieldIndex != 1) {
            reqObj = new TreatmentTable(0);
            slotIdx = 6;
            if (fieldIndex != 2) {
                slotIdx = 4;
            }
        } else {
            reqObj = new TreatmentTable(0);
            slotIdx = 8;
        }

        int off = reader.fieldOffset(slotIdx);
        if (off != 0) {
            TableReader.readNestedTable(reader, reqObj, off);
        } else {
            reqObj = null;
        }

        return Optional.fromNullable(reqObj);
    }
}
