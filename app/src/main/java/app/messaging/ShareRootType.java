/*
 * A share: its url and the shared item.
 */
package app.messaging;

public interface ShareRootType {
    String getShareUrl();

    ShareNodeType getShareNode();
}
