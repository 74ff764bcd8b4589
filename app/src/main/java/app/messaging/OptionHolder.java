/*
 * Wraps a GraphQlTree node as OptionHolder2, linking its container to an option list built as
 * OptionList2.
 */
package app.messaging;

public final class OptionHolder extends GraphQlTree implements OptionHolder2 {

    public OptionHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public OptionList3 getOptionList() {
        return (OptionList3) getCachedNullableTree(-1384270571, OptionList2.class, -912773242);
    }
}
