/*
 * Holds the RankedWrapperType of a ranked item; null when the tree has none.
 */
package app.messaging;

public interface RankedContainerType {
    RankedWrapperType getRanked();
}
