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

    String getName();

    String getSubtitle();

    ImmutableList<Uri> getUris();

    ImmutableList<Uri> getUriRange(int start, int end);

    Uri getUriAt(int index, int width, int height);

    ImmutableList<Uri> getPlaceholders();

    int getCount();

    Integer getTotal();

    int getIndex();

    PicSquare getPicSquare();

    MediaExtra getExtra();

    IconSpec getMediaType();

    boolean isLoading();

    boolean isEnabled();
}
