/*
 * One node of a nested item tree: title and status come from AppHelpers, id and URI from
 * ContinuationHelper, and children from a field id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Nested tree node with children.
 * Part of {@link DetailsModel} item tree.
 */
public class NodeModel extends BaseModel2 implements Node {

    @Override
    public String getTitle() {
        return AppHelpers.getWrappedString(this);
    }

    @Override
    public GraphQlEnum getStatus() {
        return AppHelpers.getWrappedEnum(this);
    }

    @Override
    public ImmutableList getChildren() {
        // Unlike DetailsModel.getItems, children are returned as the tree gives them, with no
        // per-element wrapping.
        return tree.getImmutableList(1492260284);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public NodeModel(ElementNode node) {
        super(node);
    }
}
