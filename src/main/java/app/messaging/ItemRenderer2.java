package app.messaging;

import java.util.Map;

/**
 * Creates items from an ItemDescriptor and a name, and sizes, shows or updates them through an
 * ItemHandle. createItem returns a CurveInterpolator rather than an ItemHandle, and updateItem
 * takes a raw Map.
 */
public interface ItemRenderer2 {
    CurveInterpolator createItem(ItemDescriptor itemDescriptor, String name);

    void clearItems();

    void setItemSize(ItemHandle itemHandle, int width, int height);

    void setItemVisible(ItemHandle itemHandle, int index, boolean visible);

    void updateItem(ItemHandle itemHandle, Map values, int index);

    void removeItem();
}
