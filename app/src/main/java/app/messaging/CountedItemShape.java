package app.messaging;

/**
 * The view of an item with a label and a count (CountedItemModel).
 */
public interface CountedItemShape {
    String getItemLabel();

    int getCount();
}
