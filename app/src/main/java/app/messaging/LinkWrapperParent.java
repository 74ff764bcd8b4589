package app.messaging;

/**
 * A link preview: its image strings, host, call to action, domain, button label, flags and id.
 */
public interface LinkWrapperParent {
    LinkStrings getImage();

    String getHost();

    String getCallToAction();

    String getDomain();

    String getButtonLabel();

    boolean hasThumbnail();

    boolean isCached();

    String getId();
}
