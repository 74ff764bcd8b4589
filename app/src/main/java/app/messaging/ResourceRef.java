/*
 * An immutable header item pairing resId with text. Both are fixed at construction, and both are
 * checked by equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ResourceRef extends DataClassSuper implements HeaderItem {
    public final String text;
    public final int resId;

    public ResourceRef(int resId, String text) {
        super(0);
        this.resId = resId;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceRef)) {
            return false;
        }
        ResourceRef that = (ResourceRef) other;
        // The int is compared first, so the string check runs only when the ids agree.
        if (this.resId != that.resId) {
            return false;
        }
        return Equality.areEqual(this.text, that.text);
    }

    @Override
    public int hashCode() {
        // resId 3 gives a base of 93 before the text hash is added.
        int result = this.resId * 31;
        return NullableHashes.addStringHash(this.text, result);
    }

    // A header item of the given resource id alone, with no text of its own.
    public static ResourceRef of(int resId) {
        return new ResourceRef(resId, null);
    }
}
