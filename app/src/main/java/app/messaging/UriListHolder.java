package app.messaging;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

/**
 * Pairs a Uri, which callers can reassign, with a final ImmutableList and text. All three are
 * taken from the constructor in field order.
 */
public final class UriListHolder {
    public Uri uri;
    public final ImmutableList list;
    public final String text;

    public UriListHolder(Uri uri, ImmutableList list, String text) {
        this.uri = uri;
        this.list = list;
        this.text = text;
    }
}
