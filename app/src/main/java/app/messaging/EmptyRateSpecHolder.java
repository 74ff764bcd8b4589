/*
 * Field-less implementation of the rate-spec holder marker, carrying no data.
 */
package app.messaging;

public final class EmptyRateSpecHolder implements Marker223
{
}
