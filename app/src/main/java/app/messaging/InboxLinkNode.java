package app.messaging;

/** What callers read from InboxLink through this type. */
public interface InboxLinkNode {
    String getUrl();

    boolean isExternal();
}
