/*
 * A node that has an optional footer child, read under the footer key; each node type gives the
 * footer's own model (a badge list, a check list), or null when the child is absent.
 */
package app.messaging;

public interface FooterSource {
    Object getFooter();
}
