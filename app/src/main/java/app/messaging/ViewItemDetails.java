/*
 * Describes one view: id, three nullable strings, a nullable UriItemDetails child and a ViewType
 * enum. ViewItem and ItemViewNode both return it through identical keyed calls.
 */
package app.messaging;

public final class ViewItemDetails extends GraphQLTreeNode implements LocationDetailType {
    public ViewItemDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getViewTitle() {
        return getCachedNullableString(-582517280);
    }

    @Override
    public String getViewSubtitle() {
        return getCachedNullableString(1117510486);
    }

    @Override
    public String getViewText() {
        // Same key as ButtonDetailItem.getButtonDetailText.
        return getCachedNullableString(1615086568);
    }

    @Override
    public UriIdHolder getViewUri() {
        return (UriIdHolder) getCachedNullableTree(-991716523, UriItemDetails.class, 1436628435);
    }

    @Override
    public ViewType getViewType() {
        return (ViewType) getCachedEnum(3506294, ViewType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
