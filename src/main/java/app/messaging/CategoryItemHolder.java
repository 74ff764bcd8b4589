package app.messaging;

/**
 * What its implementers give: category item.
 */
public interface CategoryItemHolder {
    CategoryItemFields getCategoryItem();
}
