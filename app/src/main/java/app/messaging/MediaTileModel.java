/*
 * Tile model for a photo and Uri, with a surface code and an enabled flag. The aspect ratio is
 * derived once at construction and returned by getFloat. Equality and hashing cover photo, uri,
 * surface and enabled but not the derived ratio.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import dalvik.annotation.optimization.NeverInline;

public final class MediaTileModel extends DataClassSuper implements FloatProvider {
    public final Photo photo;
    public final Uri uri;
    public final Integer surface;
    public final boolean enabled;
    public final Float aspectRatio;

    @NeverInline
    public MediaTileModel(Uri uri, Photo photo, Integer surface, boolean enabled) {
        super(0);
        this.photo = photo;
        this.uri = uri;
        this.surface = surface;
        this.enabled = enabled;

        // photo must be non-null. A stored aspect ratio wins. Otherwise the ratio is width over
        // height when both are non-zero, so 1080 and 1920 give 0.5625. A zero dimension leaves the
        // ratio null.
        Float ratio = photo.aspectRatio;
        if (ratio == null) {
            int width = photo.width;
            if (width != 0) {
                int height = photo.height;
                if (height != 0) {
                    ratio = Float.valueOf((float) width / (float) height);
                } else {
                    ratio = null;
                }
            } else {
                ratio = null;
            }
        }
        this.aspectRatio = ratio;
    }

    @Override
    public Float getFloat() {
        return this.aspectRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTileModel)) {
            return false;
        }
        MediaTileModel other = (MediaTileModel) obj;
        if (!Preconditions2.areEqual(this.photo, other.photo)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.uri, other.uri)) {
            return false;
        }
        if (this.surface != other.surface) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.nullableHash(this.photo);
        int uriHash = StringFormatter3.uriHash(this.uri);
        result = (result + uriHash) * 31;
        // surface is unboxed here and must be non-null. Its code picks a name for the hash, and
        // any value outside 1 to 5, including 0, uses "LIVE".
        int ordinal = this.surface.intValue();
        String enumName;
        switch (ordinal) {
            case 1:
                enumName = "NONE";
                break;
            case 2:
                enumName = "REELS";
                break;
            case 3:
                enumName = "REELS_EXTERNAL_LINK";
                break;
            case 4:
                enumName = "WATCH";
                break;
            case 5:
                enumName = "WATCH_EXTERNAL_LINK";
                break;
            default:
                enumName = "LIVE";
                break;
        }
        // Folds the name, the code and the running hash together, then mixes in enabled last.
        result = StateUtils.combine(enumName, ordinal, result) * 31;
        result = BooleanHashHelper.mix(this.enabled, result);
        return result;
    }
}
