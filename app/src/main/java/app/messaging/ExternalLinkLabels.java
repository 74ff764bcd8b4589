package app.messaging;

/**
 * An external link as a body node gives it (ExternalLinkNode2): three labels, the href and the
 * optional link child.
 */
public interface ExternalLinkLabels {
    String getPrimaryLabel();

    String getSecondaryLabel();

    String getTertiaryLabel();

    UriHolder getLink();

    String getHref();
}
