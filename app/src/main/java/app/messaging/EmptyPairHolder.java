/*
 * Field-less implementation of the pair-holder marker interface, carrying no data.
 */
package app.messaging;

public final class EmptyPairHolder implements Marker213
{
}
