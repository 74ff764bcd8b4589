/*
 * Action record with two nullable url strings and a kind enum; getCachedEnumValue receives only
 * the UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant, with no field key.
 */
package app.messaging;

public final class ActionNodeB extends GraphQlTree implements ActionLikeB {
    public ActionNodeB(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getUrlA() {
        return getCachedNullableString(1787287604);
    }
    @Override
    public String getUrlB() {
        return getCachedNullableString(-428647082);
    }
    @Override
    public KindEnum2 getKindEnum() {
        return (KindEnum2) getCachedEnumValue(KindEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
