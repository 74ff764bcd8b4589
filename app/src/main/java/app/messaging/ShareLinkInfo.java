package app.messaging;

/**
 * A shared link's details: the inbox name it shows under, the mode it was loaded in, the link's
 * URL and the subtitle shown under its title.
 */
public final class ShareLinkInfo {
    public String name;
    public Integer mode;
    public String url;
    public String subtitle;
}
