/*
 * Mutable holder for a single selection-info source, tagged by a marker interface.
 */
package app.messaging;

public final class SourceHolder2 implements Marker183
{
   public SelectionInfo source;
}
