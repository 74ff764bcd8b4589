package app.messaging;

import android.net.Uri;

import com.facebook.user.profilepic.PicSquare;
import com.google.common.collect.ImmutableList;

/**
 * A source of the image uris that a tile or avatar shows: its name and subtitle, the uris (all,
 * a range, one at a size, or placeholders while it loads), their count and total, and the media
 * type and extras that go with them.
 */
public interface UriSource {

    default String getName() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default ImmutableList<Uri> getUris() {
        return null;
    }

    default ImmutableList<Uri> getUriRange(int start, int end) {
        return null;
    }

    default Uri getUriAt(int index, int width, int height) {
        return null;
    }

    default ImmutableList<Uri> getPlaceholders() {
        return null;
    }

    default int getCount() {
        return 0;
    }

    default Integer getTotal() {
        return null;
    }

    default int getIndex() {
        return 0;
    }

    default PicSquare getPicSquare() {
        return null;
    }

    default MediaExtra getExtra() {
        return null;
    }

    default IconSpec getMediaType() {
        return null;
    }

    default boolean isLoading() {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }

    default String getUri() {
        return null;
    }
}
