/*
 * Reads four string fields and one enum field from the wrapped node, each under its own key.
 */
package app.messaging;

public final class ReactionInfo extends BaseModel2 implements Settings3 {
    @Override
    public String getText11() {
        return this.realm.getStringField(1762784166);
    }

    @Override
    public String getText12() {
        return this.realm.getStringField(1763018969);
    }

    @Override
    public GraphQLEnumType getSourceAD() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback, and the untyped result is
        // cast to GraphQLEnumType.
        return (GraphQLEnumType) this.realm.getEnumField(372840943, GraphQLEnumType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getText13() {
        return this.realm.getStringField(332531117);
    }

    @Override
    public String getText14() {
        return this.realm.getStringField(-243562735);
    }

    public ReactionInfo(ElementNode realm){
        super(realm);
    }

}
