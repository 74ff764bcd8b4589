/*
 * A ranked item: the start and end of its rank range and its name.
 */
package app.messaging;

public interface HasRankedItem {
    int getStart();

    int getEnd();

    String getName();
}
