/*
 * Holds a RankedContainerType child.
 */
package app.messaging;

public interface RankedHolderType {
    RankedContainerType getRankedContainer();
}
