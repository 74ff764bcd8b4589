/*
 * The owner that an OwnerTripleB keeps beside a thread id cache and a count. Its holders only
 * store it.
 */
package app.messaging;

public final class ValueFactory {
}
