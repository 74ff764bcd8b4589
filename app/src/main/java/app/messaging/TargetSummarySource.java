/*
 * A range entry of a tree: its start and length, whether each is present, and the source link it
 * points at (RangeNodeTwo).
 */
package app.messaging;

public interface TargetSummarySource extends GraphQlNodeMarker {
    SourceLinkSource getSourceLink();

    int getStart();

    boolean hasEnd();

    boolean hasStart();

    int getLength();
}
