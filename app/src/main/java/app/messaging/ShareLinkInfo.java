package app.messaging;

import android.net.Uri;

import java.util.List;

/**
 * A shared link's details: the inbox name it shows under, the mode it was loaded in, the link's
 * URL and the subtitle shown under its title.
 */
public final class ShareLinkInfo {
    public String name;
    public Integer mode;
    public String url;
    public String subtitle;
    /** The rest of a loaded page's details, as PageDataLoader copies them from the page model. */
    public String sourceId;
    public String caption;
    public String footer;
    public String displayName;
    public String imageUrl;
    public Integer mediaValue;
    public String mediaFirst;
    public String mediaSecond;
    public String sizeLabel;
    public Integer width;
    public Integer height;
    public String tag;
    public List ids;
    public Uri previewUri;
    public Uri thumbnailUri;
    public String imageFormat;
    public byte[] previewBytes;
    public byte[] thumbnailBytes;
    public Integer rank;
    public Integer position;
    public Integer total;
    public Integer version;
    public Integer status;
}
