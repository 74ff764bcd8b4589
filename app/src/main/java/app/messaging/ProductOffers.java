/*
 * The offers object of a product record (ProductInfo.offers), compared and printed with the other
 * fields of that record. Callers here only hold and pass it.
 */
package app.messaging;

public final class ProductOffers {
}
