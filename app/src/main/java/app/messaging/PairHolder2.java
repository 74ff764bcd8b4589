/*
 * Mutable pair of a prefetch sizing option and a target, both null until assigned.
 */
package app.messaging;

public final class PairHolder2 implements Marker213
{
   public PrefetchSizingOption first;
   public Target second;
}
