package com.facebook.messaging.montage.model.art;

import app.messaging.PickerCategoryType;

import java.util.Objects;

/**
 * A tab of the art picker: its type, id (also its key: the featured tab has the empty one),
 * name, icons (plain and selected), and whether it is new or hidden. Used as a map key for the
 * tab's items, so equal fields mean the same category.
 */
public final class ArtPickerCategory {
    public final PickerCategoryType pickerCategoryType;
    public final String categoryId;
    public final String id;
    public final String categoryKey;
    public final String categoryName;
    public final String iconUri;
    public final String selectedIconUri;
    public final boolean isNew;
    public final boolean isHidden;

    public ArtPickerCategory(PickerCategoryType pickerCategoryType, String categoryId, String categoryName, String iconUri,
            String selectedIconUri, boolean isNew, boolean isHidden) {
        this.pickerCategoryType = pickerCategoryType;
        this.categoryId = categoryId;
        this.id = categoryId;
        this.categoryKey = categoryId;
        this.categoryName = categoryName;
        this.iconUri = iconUri;
        this.selectedIconUri = selectedIconUri;
        this.isNew = isNew;
        this.isHidden = isHidden;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArtPickerCategory)) return false;
        ArtPickerCategory that = (ArtPickerCategory) o;
        return pickerCategoryType == that.pickerCategoryType && Objects.equals(categoryId, that.categoryId)
                && Objects.equals(categoryName, that.categoryName) && Objects.equals(iconUri, that.iconUri)
                && Objects.equals(selectedIconUri, that.selectedIconUri) && isNew == that.isNew && isHidden == that.isHidden;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pickerCategoryType, categoryId, categoryName, iconUri, selectedIconUri, isNew, isHidden);
    }
}
