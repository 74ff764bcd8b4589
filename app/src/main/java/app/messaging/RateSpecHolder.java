/*
 * Mutable holder for a single rate spec, tagged by a marker interface.
 */
package app.messaging;

public final class RateSpecHolder implements Marker223
{
   public RateSpec value;
}
