/*
 * A sticker item of the tray and of the media results: its sticker, the uris it can be shown from
 * (uri first, then fallbackUri, then defaultUri), the full and thumbnail uris paired for the media
 * set, the host of its link and its priority (1 or lower marks a preferred sticker).
 */
package app.messaging;

import android.net.Uri;

import com.facebook.stickers.model.Sticker;

public final class ItemHolder2 {
    public Sticker sticker;
    public Uri uri;
    public Uri fallbackUri;
    public Uri defaultUri;
    public Uri fullUri;
    public Uri thumbUri;
    public String host;
    public int priority;
}
