/*
 * A ranked item with whether it is ranked.
 */
package app.messaging;

public interface RankedWrapperType {
    IdType getRankedItem();

    boolean isRanked();
}
