/*
 * Mutable holder for one nullable Integer value, tagged by a marker interface.
 */
package app.messaging;

public final class IntegerValueHolder implements Marker253
{
   public Integer value;
}
