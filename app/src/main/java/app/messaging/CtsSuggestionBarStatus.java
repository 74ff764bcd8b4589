/*
 * Exposes one enum field of its tree node as the CursorSource cursor, casting getEnumField's
 * result and passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
 */
package app.messaging;

public final class CtsSuggestionBarStatus extends BaseModel2 implements CursorSource {
    @Override
    public CursorType getCursor() {
        return (CursorType) this.treeReader.getEnumField(1583758243, CursorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public CtsSuggestionBarStatus(ElementNode treeReader) {
        super(treeReader);
    }
}
