package app.messaging;

/**
 * Exposes one enum field of the backing element as a StyleKind, passing
 * StyleKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to the reader.
 */
public final class KindNode4 extends BaseModel2 implements StyledBase {
    @Override // app.messaging.StyledBase
    public StyleKind getStyle() {
        return (StyleKind) element.getEnum(-409620554, StyleKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public KindNode4(ElementNode backingRecord) {
        super(backingRecord);
    }
}
