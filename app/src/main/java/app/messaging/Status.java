/*
 * Reads one enum field and casts it to StatusState2, with the same field id and enum that
 * Stamp.getStatus reads.
 */
package app.messaging;

public final class Status extends BaseModel2 implements RequestStatusType {
    public Status(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final StatusState2 getStatus() {
        return (StatusState2) this.tree.getEnumField(-611806518, StatusState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
