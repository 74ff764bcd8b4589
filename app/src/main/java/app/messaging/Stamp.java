/*
 * Reads one enum field with the same field id and cast that Status.getStatus uses.
 */
package app.messaging;

public final class Stamp extends BaseModel2 implements StampApi {
    public Stamp(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final StatusState2 getStatus() {
        return (StatusState2) this.tree.getEnumField(-611806518, StatusState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
