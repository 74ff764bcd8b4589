/*
 * Mutable pair of a risk config source and a nullable count.
 */
package app.messaging;

public final class SourceCountHolder implements Marker263
{
   public TimeDomainRiskConfig source;
   public Integer count;
}
