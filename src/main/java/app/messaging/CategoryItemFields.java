package app.messaging;

/**
 * What its implementers give: category item id, category item label, category item text, id.
 */
public interface CategoryItemFields {
    IdNodeHolder getCategoryItemId();

    String getCategoryItemLabel();

    String getCategoryItemText();

    String getId();
}
