/*
 * The cached lists DelayedResetListener keeps and drops; it only stores and clears the value.
 */
package app.messaging;

public final class LongQtiHolder {
}
