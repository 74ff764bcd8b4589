/*
 * The extra data that travels with a query's cursor (CursorPair, QueryBundle). Its holders only
 * store it.
 */
package app.messaging;

public final class ExtraData {
}
