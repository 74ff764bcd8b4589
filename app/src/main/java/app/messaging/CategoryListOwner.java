package app.messaging;

/**
 * A GraphQL node with: category list holder.
 */
public interface CategoryListOwner extends GraphQlNodeMarker {
    CategoryListHolder2 getCategoryListHolder();
}
