/*
 * The badge that an offer (ExtendedOfferContent) carries; no member of it is read there, which
 * only compares and hashes it whole.
 */
package app.messaging;

public final class OfferBadge {
}
