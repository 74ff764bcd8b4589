/*
 * Exposes a GraphQlTree node as Option2 with a position, a label and a value.
 */
package app.messaging;

public final class Option extends GraphQlTree implements Option2 {

    public Option(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getPosition() {
        // The position comes back as a primitive int, so no null can reach the caller.
        return getIntValue(-546109589);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(106079);
    }

    @Override
    public String getValue() {
        return getValueString();
    }
}
