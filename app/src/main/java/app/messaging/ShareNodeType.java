/*
 * A shared item: its title, its name and its link.
 */
package app.messaging;

public interface ShareNodeType {
    String getShareTitle();

    String getName();

    UriHolder6 getLink();
}
