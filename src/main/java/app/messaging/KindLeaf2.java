/*
 * Reads one enum field and casts it to IdHolderRef, with
 * IdHolderRef.UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the reader's second argument.
 */
package app.messaging;

public final class KindLeaf2 extends BaseModel2 implements TypedKindView {

     @Override
     public IdHolderRef getKind() {
        return (IdHolderRef) reader.getEnumField(-617021961, IdHolderRef.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }


    public KindLeaf2(ElementNode node) {
        super(node);
    }
}
