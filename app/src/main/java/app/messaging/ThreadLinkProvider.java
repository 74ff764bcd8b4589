/*
 * Sets a URL and a label string, and reads the links, title and subtitle.
 */
package app.messaging;

public interface ThreadLinkProvider {
    void setUrl(String ref);

    ThreadLinks getLinks();

    String getSubtitle();

    String getTitle();

    void setLabel(String reason);
}
