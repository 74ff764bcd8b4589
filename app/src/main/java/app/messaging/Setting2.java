/*
 * Sits at the top of the toggle chain: getCachedOuterTree builds OptionHolder9, which leads down
 * to Toggle5's boolean.
 */
package app.messaging;

public final class Setting2 extends GraphQLTreeNode implements SettingModel2 {
    public Setting2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public OptionHolderModel2 getOptionHolder() {
        return (OptionHolderModel2) getCachedOuterTree(OptionHolder9.class, 2004460759);
    }
}
