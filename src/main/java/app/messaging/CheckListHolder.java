/*
 * Holder exposing a CheckList as its footer, read through the cached nullable accessor under key
 * 252648705.
 */
package app.messaging;

public final class CheckListHolder extends GraphQlTree implements FooterSource {
    public CheckListHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public CheckListModel getFooter() {
        return (CheckListModel) getCachedNullableTree(252648705, CheckList.class, 1076903164);
    }
}
