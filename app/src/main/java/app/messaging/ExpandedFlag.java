/*
 * A model that tells whether it shows expanded.
 */
package app.messaging;

public interface ExpandedFlag {
    boolean isExpanded();
}
