/*
 * The source node of a source holder: its name and description, its time (when set) and its
 * media collection.
 */
package app.messaging;

public interface SourceBase2 extends GraphQlNodeMarker {
    long getTimeValue2();

    boolean hasTime();

    String getName();

    String getDescription();

    default ItemCollectionBase2 getMedia() {
        return null;
    }
}
