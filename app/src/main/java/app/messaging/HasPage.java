/*
 * A page node: its id, title, subtitle, text and url, a link node, and whether it is verified and
 * active.
 */
package app.messaging;

public interface HasPage extends GraphQlNodeMarker {
    String getPageId();

    String getPageTitle();

    String getPageSubtitle();

    String getPageText();

    String getPageUrl();

    HasLink getPageLink();

    boolean isPageVerified();

    boolean isPageActive();
}
