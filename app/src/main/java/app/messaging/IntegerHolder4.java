/*
 * Mutable holder for one nullable Integer value, tagged by a marker interface.
 */
package app.messaging;

public final class IntegerHolder4 implements Marker232
{
   public Integer value;
}
