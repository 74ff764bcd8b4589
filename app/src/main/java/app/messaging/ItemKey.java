/*
 * Value key whose equality and hash cover title, icon and label, so it can be used in hashed
 * collections.
 */
package app.messaging;

import java.util.Arrays;

public final class ItemKey {
    public ComponentKeyValue title;
    public CharSequence label;
    public PhotoContext icon;

    /**
     * Each field is compared null-aware: two null icons match, while a null and a non-null icon do
     * not. Title and label go through their helper comparers.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey other = (ItemKey) obj;
        if (!Preconditions2.areEqual(title, other.title)) {
            return false;
        }
        PhotoContext photoContext = icon;
        PhotoContext otherPhotoContext = other.icon;
        if (photoContext != null) {
            if (!photoContext.equals(otherPhotoContext)) {
                return false;
            }
        } else if (otherPhotoContext != null) {
            return false;
        }
        if (!ObjectComparer.areEqual(label, other.label)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the three compared fields plus the class object, so equal keys give equal hashes.
     */
    @Override
    public final int hashCode() {
        Object[] objArr = new Object[4];
        objArr[0] = title;
        objArr[1] = icon;
        objArr[2] = label;
        objArr[3] = getClass();
        return Arrays.hashCode(objArr);
    }
}
