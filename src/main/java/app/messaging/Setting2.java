/*
 * Sits at the top of the toggle chain: getCachedOuterTree builds OptionHolder9, which leads down
 * to Toggle5's boolean.
 */
package app.messaging;

public final class Setting2 extends GraphQLTreeNode implements SettingModel {
    public Setting2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public OptionHolderModel getOptionHolder() {
        return (OptionHolderModel) getCachedOuterTree(OptionHolder9.class, 2004460759);
    }
}
