/*
 * Mutable holder for a single nullable Integer count, tagged by a marker interface.
 */
package app.messaging;

public final class CountHolder4 implements Marker183
{
   public Integer count;
}
