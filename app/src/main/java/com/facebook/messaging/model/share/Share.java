package com.facebook.messaging.model.share;

/**
 * A link shared into a thread: the shared object's id, its title, text and where it links to.
 */
public final class Share {
    public final String objectId;
    public final String title;
    public final String text;
    public final String href;

    public Share(String objectId, String title, String text, String href) {
        this.objectId = objectId;
        this.title = title;
        this.text = text;
        this.href = href;
    }
}
