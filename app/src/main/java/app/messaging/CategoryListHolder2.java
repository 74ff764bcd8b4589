package app.messaging;

/**
 * A GraphQL node with: category list.
 */
public interface CategoryListHolder2 extends GraphQlNodeMarker {
    CategoryListProvider getCategoryList();
}
