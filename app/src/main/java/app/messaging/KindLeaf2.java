/*
 * Reads one enum field and casts it to EnumKind2, with
 * EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the reader's second argument.
 */
package app.messaging;

public final class KindLeaf2 extends BaseModel2 implements TypedKindView {

     @Override
     public EnumKind2 getKind() {
        return (EnumKind2) reader.getEnumField(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }


    public KindLeaf2(ElementNode node) {
        super(node);
    }
}
