/*
 * Range node giving bounds, an integer offset and length, and selected and expanded flags.
 */
package app.messaging;

public interface ItemRange2 extends GraphQlNodeMarker {
    HeadlineSource getBounds();

    int getOffset();

    boolean isSelected();

    boolean isExpanded();

    int getLength();
}
