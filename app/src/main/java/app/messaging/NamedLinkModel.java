/*
 * A named link.
 */
package app.messaging;

public interface NamedLinkModel {
    UriModel getLink();

    String getName();
}
