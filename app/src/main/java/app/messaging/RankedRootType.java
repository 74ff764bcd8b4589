/*
 * Holds a RankedHolderType child; null when the tree has none.
 */
package app.messaging;

public interface RankedRootType {
    RankedHolderType getRankedHolder();
}
