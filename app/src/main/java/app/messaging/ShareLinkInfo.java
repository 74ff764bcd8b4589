package app.messaging;

/**
 * A shared link's details: the inbox name it shows under and the mode it was loaded in.
 */
public final class ShareLinkInfo {
    public String name;
    public Integer mode;
}
