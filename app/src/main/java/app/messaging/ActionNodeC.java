/*
 * Same fields and keys as ActionNodeB, as a separate class held by ProfileContainer; its kind
 * getter likewise passes no field key.
 */
package app.messaging;

public final class ActionNodeC extends GraphQlTree implements ActionLikeC {
    public ActionNodeC(int i, int[] iArr) {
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
