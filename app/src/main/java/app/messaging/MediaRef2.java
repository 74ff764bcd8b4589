/*
 * Describes a media item by uri, an Integer media type, width and height; the hash also mixes in a
 * type name picked from the media type.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MediaRef2 extends DataClassSuper {
    public Uri uri;
    public Integer mediaType;
    public int width;
    public int height;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof MediaRef2) {
            MediaRef2 other = (MediaRef2) obj;
            return Preconditions2.areEqual(this.uri, other.uri) && this.height == other.height && this.width == other.width && this.mediaType == other.mediaType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String type;
        // For example, a uri hash of 1 with height 2 and width 3 gives ((1 + 2) * 31 + 3) * 31 =
        // 2976.
        int hash = (((CoroutineUtils.hashNullable(this.uri) + this.height) * 31) + this.width) * 31;
        // mediaType is an enum ordinal; its constant name goes into the hash
        int typeValue = this.mediaType.intValue();
        // Only the value 1 maps to VIDEO; every other value, including 0 and any out-of-range
        // number, maps to PHOTO.
        if (1 != typeValue) {
            type = "PHOTO";
        } else {
            type = "VIDEO";
        }
        return StateUtils.combineNameHash(type, typeValue, hash);
    }

    public MediaRef2() {
        super(0);
    }
}
