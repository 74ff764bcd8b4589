/*
 * One attempt to buy a product; the holders keep the attempt that runs now.
 */
package app.messaging;

public final class PurchaseAttempt {
}
