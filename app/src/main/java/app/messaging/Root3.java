/*
 * Top of the policy chain, Root3 to OptionHolder7 to Option6, with each step a cached nullable
 * tree lookup.
 */
package app.messaging;

public final class Root3 extends GraphQlTree implements PolicyWrapperData {
    public Root3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final OptionHolder8 getOptionHolder() {
        return (OptionHolder8) getCachedNullableTree(1026442562, OptionHolder7.class, 1602613840);
    }
}
