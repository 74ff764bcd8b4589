/*
 * Reads one enum field and casts it to ChurnState, passing
 * ChurnState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to the reader as the second argument.
 */
package app.messaging;

public final class TypeEnumLeaf extends BaseModel2 implements ScopeHolderA {

     @Override
     public ChurnState getScopeA() {
        return (ChurnState) reader.getEnumField(-636879120, ChurnState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }


    public TypeEnumLeaf(ElementNode node) {
        super(node);
    }
}
