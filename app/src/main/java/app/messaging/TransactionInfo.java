/*
 * The purchase transaction that a purchase listener receives when it completes or fails.
 */
package app.messaging;

public interface TransactionInfo {
}
