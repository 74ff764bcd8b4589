/*
 * One in-app purchase as the purchase flow events carry it (ProductRefHolder, PurchaseRefHolder,
 * OrderRefHolder). Its details, wrapper, quote and session meta are read by the purchase flow
 * (CoroutineStep), whose types are not in the build yet.
 */
package app.messaging;

public final class PurchaseInfo {
}
