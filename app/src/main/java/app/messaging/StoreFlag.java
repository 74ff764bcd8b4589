/*
 * The flag that SessionFlagHolder keeps beside its provider and its two session stores; null
 * while none is set. Its members come with the callers that use them.
 */
package app.messaging;

public class StoreFlag {
}
