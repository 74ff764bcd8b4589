/*
 * Sizing detail that goes with a PrefetchSizingOption in PrefetchSizingPair.
 */
package app.messaging;

public class SizingDetail {
}
