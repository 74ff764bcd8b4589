/*
 * Exposes a GraphQlTree node as Meta with a Placement enum and a label string, each read under its
 * own key.
 */
package app.messaging;

public final class Meta2 extends GraphQlTree implements Meta {

    public Meta2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public Placement getPlacement() {
        return (Placement) getCachedEnum(1508406375, Placement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-1308405420);
    }
}
