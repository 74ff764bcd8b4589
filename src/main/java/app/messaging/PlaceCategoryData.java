/*
 * Mutable place category record of an id, a display name and a top-level category name. All are
 * null until assigned and all are compared, hashed and printed.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class PlaceCategoryData {
    public String categoryId = null;
    public String displayName = null;
    public String topLevelCategoryName = null;

    public PlaceCategoryData() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PlaceCategoryData) && Preconditions2.areEqual(this.categoryId, ((PlaceCategoryData) obj).categoryId) && Preconditions2.areEqual(this.displayName, ((PlaceCategoryData) obj).displayName) && Preconditions2.areEqual(this.topLevelCategoryName, ((PlaceCategoryData) obj).topLevelCategoryName);
        }
        return true;
    }

    public int hashCode() {
        // Each field is folded in order with a 31 multiplier, so moving the same strings between
        // fields usually changes the hash.
        return ((MiscUtils.hashOrZero(this.categoryId) * 31) + MiscUtils.hashOrZero(this.displayName)) * 31 + MessagingHelpers2.safeHash(this.topLevelCategoryName);
    }

    public String toString() {
        return Strings2.concatSevenStrings("PlaceCategoryData(categoryId=", this.categoryId, ", displayName=", this.displayName, ", topLevelCategoryName=", this.topLevelCategoryName, ")");
    }

    /**
     * Ignores its argument and skips the volatile write; the null initializers run either way.
     */
    public PlaceCategoryData(int i) {
    }
}
